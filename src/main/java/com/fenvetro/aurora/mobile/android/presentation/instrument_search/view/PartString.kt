/*
 * Splits text into tagged pieces, plain or highlighted; each subclass holds its own value, and the
 * class is private to this file.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

private sealed class PartString {
    open val value: String = ""

    data class Normal(override val value: String) : PartString()
    data class Highlighted(override val value: String) : PartString()
}
