/*
 * Plays a half-second horizontal shake on a view, moving it 20 px right, 20 px left and back, with
 * an anticipating interpolator.
 */
package com.belbenor.app.helper

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnticipateInterpolator

object ErrorTextHelper {
    fun shake(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", 0f, 20f, -20f, 0f).apply {
            interpolator = AnticipateInterpolator()
            duration = 500
        }.start()
    }
}
