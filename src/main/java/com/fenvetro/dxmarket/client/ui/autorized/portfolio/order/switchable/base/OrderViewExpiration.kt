/*
 * Mirrors OrderExpirationType one-to-one as a view-layer enum; appendSizeAndType prints a
 * constant's name as the expiration suffix and skips the suffix for UNDEFINED.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.transport.orders.OrderExpirationType

/**
 * Enum is represent all [OrderExpirationType] values and "UNDEFINED" type
 */
enum class OrderViewExpiration {
    UNDEFINED,
    DAY,
    GTC,
    IOC,
    FOK,
    GTD,
    SESSION,
    FAK,
    KEEP_REMAINDER,
    CONDITIONAL;

    companion object {
        /**
         * The when has no else branch and is used as a value, so it must cover every
         * OrderExpirationType constant; adding a constant there requires a matching branch and
         * constant here.
         */
        fun createFrom(expiration: OrderExpirationType): OrderViewExpiration {
            return when (expiration) {
                OrderExpirationType.UNDEFINED -> OrderViewExpiration.UNDEFINED
                OrderExpirationType.DAY -> OrderViewExpiration.DAY
                OrderExpirationType.GTC -> OrderViewExpiration.GTC
                OrderExpirationType.IOC -> OrderViewExpiration.IOC
                OrderExpirationType.FOK -> OrderViewExpiration.FOK
                OrderExpirationType.GTD -> OrderViewExpiration.GTD
                OrderExpirationType.SESSION -> OrderViewExpiration.SESSION
                OrderExpirationType.FAK -> OrderViewExpiration.FAK
                OrderExpirationType.KEEP_REMAINDER -> OrderViewExpiration.KEEP_REMAINDER
                OrderExpirationType.CONDITIONAL -> OrderViewExpiration.CONDITIONAL
            }
        }
    }
}
