package com.fenvetro.aurora.mobile.android.repos.instrument

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteRequestData
import com.fenvetro.aurora.mobile.android.utils.serialize
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO

/**
 * A null quantity or lot size is sent as 0L, so the request never carries nulls.
 */
private fun QuoteRequestData.toRequest(): SingleQuoteRequestTO =
    SingleQuoteRequestTO(
        symbol,
        quantity?.serialize() ?: 0L,
        lotSize?.serialize() ?: 0L
    )
