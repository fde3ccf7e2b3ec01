/*
 * A ViewPager that handles and intercepts touch only while its paging flag is on, so with the flag
 * off swipes never change the page.
 */
package com.example.ligup.ligup.ui.util.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    /**
     * Starts false and no code in this class sets it, so both overrides return false without
     * calling the superclass.
     */
    private var isPagingEnabled: Boolean = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)
    }
}
