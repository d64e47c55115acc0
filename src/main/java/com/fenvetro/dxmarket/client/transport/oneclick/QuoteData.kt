/*
 * Holds one quote ready for display: bid and ask as pip-formatted text, the spread as a
 * ClientDecimal, and the instrument data.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.mobile.dx.library.pipstextview.PipsText

data class QuoteData(val bid: PipsText, val ask: PipsText, val spread: ClientDecimal, val instrumentData: InstrumentData)
