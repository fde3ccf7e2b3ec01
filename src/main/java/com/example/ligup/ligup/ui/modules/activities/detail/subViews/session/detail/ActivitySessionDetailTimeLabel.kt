/*
 * Runs a once-per-second countdown toward the session memory's `date_end` inside a coroutine. The
 * loop count is fixed at the start; for example, 90.5 s left gives 90 passes. Each pass recomputes
 * the remaining milliseconds and posts a runnable that redraws the label.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.view.View
import com.example.ligup.ligup.ui.util.staticVariables.getActivitySessionMemory
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun ActivitySessionDetailActivity.updateTimeLabel(){
    val timeLeft = (getActivitySessionMemory()?.date_end?.time!!.minus(
        Date().time
    ))
    val secondsToEnd = TimeUnit.MILLISECONDS.toSeconds(timeLeft).toInt()
    // If `date_end` has already passed, `secondsToEnd` is zero or less and the loop never runs.
    for (secondsUpdate in 0 until secondsToEnd){
        val updatingTimeLeft = (getActivitySessionMemory()?.date_end?.time!!.minus(
            Date().time
        ))
        if (updatingTimeLeft <= 0L){
            binding.finishedSessionView.visibility = View.VISIBLE
        }
        this.runOnUiThread(ActivitySessionDetailTimeLabelRunnable(updatingTimeLeft, this))
        delay(1000)
    }
}
