/*
 * Formats an order quantity for display as a magnitude with an optional currency suffix.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision

/**
 * The sign is dropped, so -3 and 3 format alike. The currency is added after a space only when
 * isInCurrency is true.
 */
fun formatQuantityWithCurrency(quantity: ClientDecimal, currency: String, isInCurrency: Boolean): String =
    abs(quantity).formatDefaultPrecision() + if (isInCurrency) " $currency" else ""
