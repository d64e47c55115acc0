/*
 * Client alert sub-types; UNDEFINED covers any unmapped server value.
 */
package com.fenvetro.dxmarket.client.transport.events

enum class AlertEventType {
    UNDEFINED,
    ALERT_TRIGGERED,
    ALERT_REJECTED
}
