/*
 * Screen-level search phases that mirror the model's states without their query or results.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

internal sealed class SearchInstrumentState {
    object EmptyQuery : SearchInstrumentState()
    object Searching : SearchInstrumentState()
    object NoMatches : SearchInstrumentState()
    object HasResult : SearchInstrumentState()
}
