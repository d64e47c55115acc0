package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/**
 * Builds a styled copy of a text: spanAfter sizes (in sp) and optionally bolds the part that
 * follows a marker. Without the marker the text stays plain.
 */
class SpannableBuilder private constructor(private val text: CharSequence) {

    private val spannable = SpannableString(text)

    val result: CharSequence
        get() = spannable

    fun spanAfter(marker: String, sizeSp: Int, bold: Boolean): SpannableBuilder {
        val index = text.indexOf(marker)
        if (index >= 0) {
            val start = index + marker.length
            spannable.setSpan(AbsoluteSizeSpan(sizeSp, true), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }

    companion object {
        fun of(text: CharSequence) = SpannableBuilder(text)
    }
}
