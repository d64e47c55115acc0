/*
 * Holds one state of the order entry form: side, type, price, amounts, fee, expiry choices and
 * funds on both sides, plus per-field errors and hints.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import java.time.LocalDateTime

data class OrderEntryData(
    val isSell: Boolean,
    val orderType: OrderData.Type,
    val orderPrice: ClientDecimal,
    val spend: ClientDecimal,
    val receive: ClientDecimal,
    val fee: ClientDecimal,
    val totalSpend: ClientDecimal,
    val metricsCurrency: CurrencyData,
    val expirationType: OrderData.Expiration,
    val expireAt: LocalDateTime?,
    val availableExpirations: List<OrderData.Expiration>,
    val availableOrderTypes: List<OrderData.Type>,
    val spendAvailableFunds: ClientDecimal,
    val receiveAvailableFunds: ClientDecimal,
    val validationErrors: ValidationErrors,
    val fieldHints: FieldHints,
) {
    /**
     * Each string belongs to the like-named field, and all default to null, so ValidationErrors()
     * sets none.
     */
    data class ValidationErrors(
        val orderPrice: String? = null,
        val spend: String? = null,
        val receive: String? = null
    )

    /**
     * Built like ValidationErrors, with one optional hint string per field.
     */
    data class FieldHints(
        val orderPrice: String? = null,
        val spend: String? = null,
        val receive: String? = null
    )
}
