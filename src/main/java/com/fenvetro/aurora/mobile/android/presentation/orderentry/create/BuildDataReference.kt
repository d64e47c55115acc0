/*
 * Wraps the view model's buildData call in a standalone object; buildDataAdapted passes the quote,
 * parameters and entry data through unchanged and returns whatever buildData returns.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData
import app.ui.OrderEntryParameters

internal class BuildDataReference(private val model: CreateCashOrderViewModel) {
    suspend fun buildDataAdapted(
        data: QuoteData,
        parameters: OrderEntryParameters,
        entryData: OrderEntryData,
    ) = model.buildData(data, parameters, entryData)
}
