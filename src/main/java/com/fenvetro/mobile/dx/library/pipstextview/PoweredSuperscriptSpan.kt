/*
 * A superscript span that also sets its own text size.
 */
package com.fenvetro.mobile.dx.library.pipstextview

import android.text.TextPaint
import android.text.style.SuperscriptSpan

internal class PoweredSuperscriptSpan(private var poweredTextSize: Float) : SuperscriptSpan() {

    override fun updateDrawState(tp: TextPaint) {
        // Set before super so the baseline shift, taken from the ascent, follows the new size.
        tp.textSize = poweredTextSize
        super.updateDrawState(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
