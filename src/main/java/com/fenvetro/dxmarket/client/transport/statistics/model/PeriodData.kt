/*
 * Pairs one time span with the price change over that span.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class PeriodData(val period: Period, val priceChange: ClientDecimal)
