/*
 * Mirrors the platform API's order expiration enum as a transport-layer enum, so code above this
 * layer can use expiration types without depending on the API's enum.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

enum class OrderExpirationType {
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
         * Maps each listed API constant to the constant of the same name, e.g.
         * OrderExpirationEnum.GTD gives GTD; any other API value reaches the else branch and
         * throws IllegalArgumentException, so callers must not pass unlisted values.
         */
        fun createFrom(type: OrderExpirationEnum): OrderExpirationType {
            return when (type) {
                OrderExpirationEnum.UNDEFINED -> UNDEFINED
                OrderExpirationEnum.DAY -> DAY
                OrderExpirationEnum.GTC -> GTC
                OrderExpirationEnum.IOC -> IOC
                OrderExpirationEnum.FOK -> FOK
                OrderExpirationEnum.GTD -> GTD
                OrderExpirationEnum.SESSION -> SESSION
                OrderExpirationEnum.FAK -> FAK
                OrderExpirationEnum.KEEP_REMAINDER -> KEEP_REMAINDER
                OrderExpirationEnum.CONDITIONAL -> CONDITIONAL
                else -> throw IllegalArgumentException("Type not supported yet")
            }
        }
    }

}
