package com.fenvetro.aurora.mobile.model.order_form

/**
 * The kind of order a trade action opens the order form with.
 */
enum class NewOrderType {
    Market,
    Limit,
    Stop,
}

/**
 * How long an order opened from a trade action stays working: good till cancelled or for the day.
 */
enum class NewOrderDurationType {
    GTC,
    DAY,
}
