/*
 * Display data for one result row: the query text to highlight, plus checkbox and in-list flags.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

internal data class SearchInstrumentItemState(
    val instrumentSymbol: String,
    val instrumentName: String,
    val instrumentDescription: String,
    val highlightParts: String,
    val alreadyInList: Boolean,
    val canCheckInstrument: Boolean
)
