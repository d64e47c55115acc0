/*
 * Builds the same coloured text as TextView.apply but returns it as a Spannable, needing only a
 * Context rather than a TextView.
 */
package com.fenvetro.dxmarket.client.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.CheckResult
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

@CheckResult
private fun resolveText(context: Context, type: TextViewState.TextType): CharSequence {
    return when (type) {
        is TextViewState.TextType.Resource -> context.resources.getText(type.resId)
        is TextViewState.TextType.Chars -> type.charSequence
        is TextViewState.TextType.ResourceContainer -> type.container.resolve(context)
    }
}

/**
 * Parts are appended in order, and cursor tracks where each part starts, so a coloured part spans
 * exactly its own characters; text inserted at the span's start takes the colour, while text
 * inserted at its end does not.
 */
fun TextViewState.getSpannable(context: Context): Spannable {
    val builder = SpannableStringBuilder()
    var cursor = 0
    textBuilder.forEach { (type, color) ->
        val sequence = resolveText(context, type)

        builder.append(sequence)
        // -1 means the part keeps the default text color
        if (color != -1) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                cursor,
                cursor + sequence.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        cursor += sequence.length
    }
    return builder
}
