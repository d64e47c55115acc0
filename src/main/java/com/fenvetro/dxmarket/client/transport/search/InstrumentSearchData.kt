/*
 * Immutable search result row holding an instrument's symbol, name and description.
 */
package com.fenvetro.dxmarket.client.transport.search

data class InstrumentSearchData (
    val symbol: String,
    val name: String,
    val description: String
)
