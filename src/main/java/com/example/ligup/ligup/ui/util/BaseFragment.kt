/*
 * Base fragment with the same status toggles as BaseActivity, each leaving one of four views
 * visible. It also turns accumulated vertical scroll deltas into single scrollToTop and
 * scrollToBottom calls on a BaseActivity.OnScrollCustomListener. isSafe lets callers check that
 * the fragment is still attached and has a view before touching it.
 */
package com.example.ligup.ligup.ui.util

import android.view.View

import androidx.fragment.app.Fragment

/**
 * Base de un fragmento.
 */
open class BaseFragment : Fragment()
{
    protected fun onLoading(progressBar: View?, noDataLabel: View?, recycleView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        recycleView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE
    }

    protected fun onError(progressBar: View?, noDataLabel: View?, recycleView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        recycleView?.visibility = View.GONE
        reloadButton?.visibility = View.VISIBLE
    }

    protected fun onNoData(progressBar: View?, noDataLabel: View?, recycleView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        recycleView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE
    }

    protected fun onSuccess(progressBar: View?, noDataLabel: View?, recycleView: View?, reloadButton: View?)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        recycleView?.visibility = View.VISIBLE
        reloadButton?.visibility = View.GONE
    }

    /**
     * overallYScroll sums every dy received. lastScrollState is 0 after the top was reported and 1
     * after the bottom was reported.
     */
    private var overallYScroll = 0;
    private var lastScrollState = 0;
    /**
     * Fires each callback once per change of direction. Starting from 0, a dy of 30 gives a total
     * of 30 and calls scrollToBottom. A later dy of -30 brings the total back to 0 and calls
     * scrollToTop. Further deltas that leave the state unchanged call nothing.
     */
    fun onCustomScrolled(dy: Int, listener: BaseActivity.OnScrollCustomListener)
    {
        overallYScroll += dy;
        if (overallYScroll == 0 && lastScrollState == 1)
        {
            listener.scrollToTop()
            lastScrollState = 0
        }
        else if (overallYScroll > 0 && lastScrollState == 0)
        {
            listener.scrollToBottom()
            lastScrollState = 1
        }
    }

    /**
     * True only while the fragment is added, is not being removed or detached, and still has both
     * an activity and a view.
     */
    protected fun isSafe(): Boolean
    {
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }
}
