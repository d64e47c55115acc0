/*
 * Extends the pips text view so that digits beyond the fourth after '.' are split off and drawn as
 * a raised tail with its own size and color. The text is prefix, main value, tail and suffix, with
 * the superclass's pre-pip, pip and floating-pip sizes on consecutive runs after the prefix.
 */
package com.fenvetro.mobile.dx.library.pipstextview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import com.fenvetro.dxmarket.library.R

@SuppressWarnings("unused")
class PowerPipsTextView(context: Context, attrs: AttributeSet?) : PipsTextView(context, attrs) {

    companion object {
        /**
         * Digits after '.' kept in the main text; any further digits form the powered tail, padded
         * with zeros to at least three characters.
         */
        private const val MAIN_FRACTION_LENGTH = 4
        private const val POWER_FRACTION_LENGTH = 3
    }

    /**
     * Replaced in init by the attribute or the current text size and color, so these literals
     * never show.
     */
    private var poweredFractionSize: Int = 12
    private var poweredFractionColor: Int = Color.WHITE

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PowerPipsTextView,
            0, 0
        )
        poweredFractionSize = typedArray.getDimensionPixelSize(
            R.styleable.PowerPipsTextView_poweredFractionSize,
            textSize.toInt()
        )
        poweredFractionColor = typedArray.getColor(
            R.styleable.PowerPipsTextView_poweredFractionColor,
            currentTextColor
        )
        typedArray.recycle()
    }

    @SuppressWarnings("NestedBlockDepth")
    override fun buildSpannedText(): CharSequence {
        // For "1.2345678": wholeCount is 1 and fractionCount becomes 7 digits, above 4, so
        // mainFraction takes "678" and fractionCount becomes 6, the length of "1.2345". With four
        // or fewer digits, or no '.', fractionCount ends as the full length and the tail stays
        // empty.
        val wholeCount = pipsText.value.indexOf('.')
        var fractionCount = pipsText.value.length
        var mainFraction = StringBuilder()
        if (wholeCount != -1) {
            fractionCount -= wholeCount + 1
            if (fractionCount > MAIN_FRACTION_LENGTH) {
                mainFraction.append(pipsText.value.substring(wholeCount + MAIN_FRACTION_LENGTH + 1))
                fractionCount = wholeCount + MAIN_FRACTION_LENGTH + 1
            } else {
                fractionCount += wholeCount + 1
            }
        }

        // The same StringBuilder, not a copy, so the padding below also lengthens poweredFraction
        // and the powered spans cover it.
        val poweredFraction = mainFraction

        // "6" becomes "600" and an empty tail becomes "000", so "1.23" renders as "1.23000".
        mainFraction = if (mainFraction.length < POWER_FRACTION_LENGTH) {
            var zeroCount = POWER_FRACTION_LENGTH - mainFraction.length
            while (zeroCount > 0) {
                mainFraction.append("0")
                zeroCount--
            }
            mainFraction
        } else {
            mainFraction
        }

        val fractionCharSequence: CharSequence = pipsText.value.subSequence(0, fractionCount)

        val result = SpannableStringBuilder()
            .append(prefix)
            .append(fractionCharSequence)
            .append(mainFraction)
            .append(suffix)

        result.apply {
            // The three runs sit end to end after the prefix; if their sizes add up past the text
            // length, setSpan throws.
            val prePipsSpanStart = prefix.length
            val prePipsSpanEnd = prePipsSpanStart + pipsText.prePipSize
            setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, prePipTextSize, null, null),
                prePipsSpanStart, prePipsSpanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val pipsSpanStart = prePipsSpanEnd
            val pipsSpanEnd = pipsSpanStart + pipsText.pipSize
            setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, pipTextSize, null, null),
                pipsSpanStart, pipsSpanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val floatingPipStart = pipsSpanEnd
            val floatingPipEnd = floatingPipStart + pipsText.floatingPipSize
            setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, floatingPipTextSize, null, null),
                floatingPipStart, floatingPipEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The powered fraction follows the prefix and the main part of the value
            val poweredStart = prePipsSpanStart + fractionCount
            // Size, superscript shift and color share one range, starting at index 6 for
            // "1.2345678" with an empty prefix.
            setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, poweredFractionSize, null, null),
                poweredStart, poweredStart + poweredFraction.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                PoweredSuperscriptSpan(poweredFractionSize.toFloat()),
                poweredStart, poweredStart + poweredFraction.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(poweredFractionColor),
                poweredStart, poweredStart + poweredFraction.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return result
    }

    override fun shrinkPipTextSizes() {
        super.shrinkPipTextSizes()
        poweredFractionSize--
    }
}
