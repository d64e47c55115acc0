/*
 * Copies symbol, name and description from an InstrumentTO into a new InstrumentSearchData.
 */
package com.fenvetro.dxmarket.client.transport.search

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO

fun InstrumentTO.toSearchData() = InstrumentSearchData(
    symbol = symbol,
    name = name,
    description = description
)
