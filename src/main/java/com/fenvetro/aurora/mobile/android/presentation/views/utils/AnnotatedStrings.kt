package com.fenvetro.aurora.mobile.android.presentation.views.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Styles the first occurrence of [part] inside [text], where [text] was appended at the start of
 * this builder; nothing is styled when [part] does not occur in [text].
 */
fun AnnotatedString.Builder.addStyle(style: SpanStyle, text: String, part: String) {
    val start = text.indexOf(part)
    if (start >= 0 && part.isNotEmpty()) {
        addStyle(style, start, start + part.length)
    }
}
