/*
 * Shared base for screens that switch between four status views, animate how space is split
 * between a banner and a body, drive a TabHost whose tabs only mirror a ViewPager, and keep a
 * GPSTracker. Each status method makes one of the progress bar, empty label, data view or reload
 * button visible and hides the rest, skipping null views. scrollToTop and scrollToBottom share
 * isScrollLocked, so a call made while a banner animation runs is ignored. loadTabHost must run
 * before selectTabHostItem, because it calls setup, adds the tabs and then selects index 0.
 */
package com.example.ligup.ligup.ui.util

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.util.customViews.GPSTracker

/**
 * Toda actividad extiende esta para poder disponer de los métodos de carga.
 */
open class BaseActivity : AppCompatActivity()
{
    /**
     * Shows only the progress bar. onError, onNoData and onSuccess follow the same pattern for the
     * reload button, the empty label and the data view, so one of the four ends up visible.
     */
    protected fun onLoading(progressBar: View?, noDataLabel: View?, dataView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE
    }

    protected fun onError(progressBar: View?, noDataLabel: View?, dataView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.VISIBLE
    }

    protected fun onNoData(progressBar: View?, noDataLabel: View?, dataView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE
    }

    protected fun onSuccess(progressBar: View?, noDataLabel: View?, dataView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.VISIBLE
        reloadButton?.visibility = View.GONE
    }

    /**
     * True while a banner animation runs. Both scroll methods do nothing while it is set, and
     * their animation end listeners clear it.
     */
    var isScrollLocked = false

    /**
     * Expands the banner to weight 20 first, and gives the body weight 80 only after the fade-in
     * ends. If bannerImageView is null the body weight is set at once and isScrollLocked is
     * cleared immediately.
     */
    fun scrollToTop(parentView: LinearLayout, bannerView: View, bodyView: View, bannerImageView: View?, logoBannerImageView: View?)
    {
        if(!isScrollLocked)
        {
            // Turns on CHANGING layout transitions for the parent with a 250 ms duration, which
            // animates size changes of its children such as the weight changes below.
            parentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            parentView.layoutTransition.setDuration(250.toLong())

            isScrollLocked = true
            changeViewWeight(bannerView, 20.toFloat())
            logoBannerImageView?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_maximize_banner))

            val mAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_in_view)
            mAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isScrollLocked = false
                    changeViewWeight(bodyView, 80.toFloat())
                }
            })
            // Without a banner image the fade never starts, so its end listener would never run.
            // The lock is cleared and the body weight applied directly here instead.
            if (bannerImageView != null) bannerImageView.startAnimation(mAnimation)
            else
            {
                isScrollLocked = false
                changeViewWeight(bodyView, 80.toFloat())
            }
        }
    }

    fun scrollToBottom(parentView: LinearLayout, bannerView: View, bodyView: View, bannerImageView: View?, logoBannerImageView: View?)
    {
        if(!isScrollLocked)
        {
            parentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            parentView.layoutTransition.setDuration(250.toLong())

            // Banner and body are set together to 9 and 91, which sum to 100. scrollToTop instead
            // waits until the fade-in ends before giving the body its 80.
            changeViewWeight(bannerView, 9.toFloat())
            changeViewWeight(bodyView, 91.toFloat())
            logoBannerImageView?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_minimize_banner))

            val mAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out_view)
            mAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isScrollLocked = false
                }
            })
            bannerImageView?.startAnimation(mAnimation)
        }
    }

    interface OnScrollCustomListener
    {
        fun scrollToTop()
        fun scrollToBottom()
    }

    /**
     * Moves the ViewPager to index and scrolls the tab strip toward the chosen tab. It colours
     * every tab title gray and the selected one mainColor, then returns the new current tab index.
     */
    fun selectTabHostItem(context: Context, index: Int, viewPager: ViewPager, horizontalScrollView: HorizontalScrollView, tabHost: TabHost): Int
    {
        viewPager.currentItem = index

        // Multiplies the width of the tab current before the switch by index and subtracts a third
        // of the screen width. For example, width 200, index 3 and screen 1080 give 600 - 360 =
        // 240. With no current tab view it scrolls to 0.
        val smoothScrollWidth = if (tabHost.currentTabView != null) tabHost.currentTabView!!.width * index - getScreenDimensions(context).widthPixels / 3
        else 0
        horizontalScrollView.smoothScrollTo(smoothScrollWidth, 0)

        // Resets every tab to a white background and a gray title before the selected one is
        // highlighted.
        for(j in 0 until tabHost.tabWidget.childCount)
        {
            tabHost.tabWidget.getChildAt(j).setBackgroundColor(Color.parseColor("#FFFFFF"))
            tabHost.tabWidget.getChildAt(j).findViewById<TextView>(android.R.id.title)?.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        }
        // Setting currentTab notifies the OnTabChangeListener registered in loadTabHost when the
        // index actually changes.
        tabHost.currentTab = index
        tabHost.tabWidget.getChildAt(tabHost.currentTab)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        tabHost.tabWidget.getChildAt(tabHost.currentTab)?.findViewById<TextView>(android.R.id.title)?.setTextColor(ContextCompat.getColor(context, R.color.mainColor))

        return tabHost.currentTab
    }

    /**
     * Adds one tab per item, using its name as both tag and label. A null name gives an empty tag.
     * The first tab is then selected.
     */
    fun loadTabHost(context: Context, listener: TabHost.OnTabChangeListener, items: List<BottomMenuItemMemory>,
                    viewPager: ViewPager, horizontalScrollView: HorizontalScrollView, tabHost: TabHost)
    {
        // setup must be called before addTab on a TabHost that is not hosted by a TabActivity.
        tabHost.setup()
        tabHost.setOnTabChangedListener(listener)

        for (tabItem: BottomMenuItemMemory in items)
            tabHost.addTab(tabHost.newTabSpec(tabItem.name ?: "")
                    .setIndicator(tabItem.name)
                    .setContent(FakeContent(context)))

        selectTabHostItem(context, 0, viewPager, horizontalScrollView, tabHost)
    }

    /**
     * Tab content factory that returns an empty zero-size view, so the TabHost shows nothing
     * itself. The visible page comes from the ViewPager that selectTabHostItem moves.
     */
    class FakeContent(val context: Context) : TabHost.TabContentFactory
    {
        override fun createTabContent(tab: String): View
        {
            val fakeView = View(context)
            fakeView.minimumHeight = 0
            fakeView.minimumWidth = 0
            return fakeView
        }
    }

    /**
     * Tracker held by the activity. It is replaced by setLocation or setGps and read through
     * getGps.
     */
    private var gps: GPSTracker? = null

    fun getGps() : GPSTracker? {return gps}

    fun setGps(newGPS: GPSTracker?){gps = newGPS}

    /**
     * Instancia el GPS
     * @param context un contexto
     * @return True, si puede obtener el GPS con sus coordenadas.
     */
    fun setLocation(context: Context) : Boolean
    {
        gps = GPSTracker(context)

        // Returns false when either coordinate is exactly 0.0, so a tracker reporting zero counts
        // as having no location.
        return (gps != null) && (gps?.latitude != 0.toDouble()) && (gps?.longitude != 0.toDouble())
    }
}
