/*
 * Updates a PipsTextView to a new PipsText, fading in a background chosen by the text's direction.
 * start() does nothing when that text is already shown, and assigns it directly when the current
 * background is not a TransitionDrawable. Otherwise it sets the Up, Down or Neutral resource, runs
 * a 650 ms transition, and shows a Neutral copy of the text until the real one is posted 150 ms
 * later.
 */
package com.fenvetro.mobile.dx.library.pipstextview.animation

import android.graphics.drawable.TransitionDrawable
import android.view.animation.Animation

import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

class DirectionBgAnim(private val pipsTextView: PipsTextView,
                      private val pipsText: PipsText,
                      private val directionBG: DirectionBG) : Animation() {

    override fun start() {
        // Equal text also skips super.start().
        if (pipsText == pipsTextView.pipsText) {
            return
        }
        super.start()
        if (pipsTextView.background !is TransitionDrawable) {
            pipsTextView.pipsText = pipsText
            return
        }
        val bg = when (pipsText.direction) {
            PipsText.Direction.Up -> directionBG.upBg
            PipsText.Direction.Down -> directionBG.downBg
            PipsText.Direction.Neutral -> directionBG.neutralBg
        }
        pipsTextView.setBackgroundResource(bg)
        (pipsTextView.background as TransitionDrawable).startTransition(650)
        // Show the text without direction first, then restore the real one shortly after
        pipsTextView.pipsText = PipsText(pipsText.value,
                pipsText.pipSize,
                pipsText.prePipSize,
                pipsText.floatingPipSize,
                PipsText.Direction.Neutral)

        pipsTextView.postDelayed({
            pipsTextView.pipsText = pipsText
        }, 150L)
    }

}
