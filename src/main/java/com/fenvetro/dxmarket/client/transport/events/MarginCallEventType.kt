/*
 * Client margin-call subtypes; UNDEFINED receives any platform subtype the mapping does not list.
 */
package com.fenvetro.dxmarket.client.transport.events

enum class MarginCallEventType {
    UNDEFINED,
    RISK_LEVEL_1,
    RISK_LEVEL_2,
    MARGIN_CALL,
    LIQUIDATION_IN_PROGRESS,
    LIQUIDATION_COMPLETE;
}
