/*
 * Formats a remaining-time value for the UI thread. It truncates the milliseconds to whole
 * seconds, splits them with `splitToComponentTimes`, and writes the result through the duration
 * string resource into `durationTextView`.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import com.example.ligup.ligup.R
import java.util.concurrent.TimeUnit

internal class ActivitySessionDetailTimeLabelRunnable(
    private val millionSeconds: Long,
    private val activity: ActivitySessionDetailActivity
) : Runnable {

    override fun run() {
        activity.apply {
            binding.durationTextView.text = activity.getString(
                R.string.activity_session_duration_string,
                activity.splitToComponentTimes(
                    TimeUnit.MILLISECONDS.toSeconds(millionSeconds)
                )
            )
        }
    }

}
