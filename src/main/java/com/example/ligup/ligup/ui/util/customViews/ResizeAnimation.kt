/*
 * Animates a view's height by rewriting its layout params on every frame, so the view's params
 * must be RelativeLayout.LayoutParams or the cast fails.
 */
package com.example.ligup.ligup.ui.util.customViews

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout

class ResizeAnimation(private val mView : View, private val mFromHeight: Float, private val mToHeight: Float) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val params: RelativeLayout.LayoutParams = mView.layoutParams as RelativeLayout.LayoutParams
        // Linear blend: from 100 to 300 at time 0.5 gives 100 + 200 × 0.5 = 200, and toInt drops
        // any fraction.
        params.height = (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime).toInt()
        mView.layoutParams = params
    }

}
