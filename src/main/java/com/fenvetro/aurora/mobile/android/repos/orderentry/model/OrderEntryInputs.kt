/*
 * Defines the closed set of order entry inputs: setters carrying the sell flag, price, order type,
 * spend, receive amount or expiration, a request to freeze one field, and the issue and refresh
 * commands.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import java.time.LocalDateTime

/**
 * Order entry inputs.
 */
sealed interface OrderEntryInputs {
    data class SetIsSell(val value: Boolean) : OrderEntryInputs

    data class SetOrderPrice(val value: ClientDecimal) : OrderEntryInputs

    data class SetOrderType(val value: OrderData.Type) : OrderEntryInputs

    data class SetSpend(val value: ClientDecimal) : OrderEntryInputs

    data class SetReceive(val value: ClientDecimal) : OrderEntryInputs

    data class SetExpiration(
        val type: OrderData.Expiration,
        val expireAt: LocalDateTime? = null,
    ) : OrderEntryInputs

    data class FreezeField(val field: OrderField) : OrderEntryInputs {
        enum class OrderField {
            OrderPrice,
            Spend,
            Receive,
        }
    }

    /**
     * Plain classes rather than data classes, so equality is by identity and no two IssueOrder or
     * Refresh instances compare equal.
     */
    class IssueOrder : OrderEntryInputs

    class Refresh : OrderEntryInputs
}
