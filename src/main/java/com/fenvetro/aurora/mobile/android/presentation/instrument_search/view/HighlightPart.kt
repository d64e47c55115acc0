/*
 * Labelled text pieces: ordinary text (Plain) or text that matched the search query (Match).
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

internal sealed class HighlightPart {
    abstract val text: String

    data class Plain(override val text: String) : HighlightPart()
    data class Match(override val text: String) : HighlightPart()
}
