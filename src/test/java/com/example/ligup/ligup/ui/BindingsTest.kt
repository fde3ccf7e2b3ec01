/*
 * Checks under Robolectric that each layout in the data-binding mapper's layout table inflates
 * into a binding class named after that layout. It also checks that every view or nested-binding
 * field of that binding's generated base class is non-null. The table is read by reflection, so
 * new layouts are picked up without edits here, except for the fixed count.
 */
package com.example.ligup.ligup.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.ligup.ligup.DataBinderMapperImpl
import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @After
    fun tearDown() {
        // Koin keeps one global context, so stopping it after each test lets the next test start a
        // fresh one.
        stopKoin()
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViewsBound() {
        Host.installProviders()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Layouts are inflated with the app theme, so the theme attributes they refer to resolve.
        activity.setTheme(R.style.AppTheme)
        // The lookup map's keys are tags such as "layout/activity_detail_0", and its values are
        // the layout resource ids.
        @Suppress("UNCHECKED_CAST")
        val layouts = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // The count is the number of binding layouts, so adding or removing a layout with data
        // binding means changing this number.
        assertEquals(146, layouts.size)

        layouts.forEach { (tag, layoutId) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // The throwaway FrameLayout parent gives the root its layout params, and attach=false
            // keeps it out of any hierarchy.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layoutId, FrameLayout(activity), false)
            // For example, "layout/activity_detail_0" becomes the name "activity_detail", which
            // gives the expected class "ActivityDetailBindingImpl". The layout name is the failure
            // message.
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // The Impl class extends the generated binding class that declares the view fields. A
            // null field means the inflated layout lacks a view or include that the binding
            // expects.
            binding.javaClass.superclass.declaredFields
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}
