package com.fenvetro.aurora.mobile.model.order_form

/**
 * Which order form a trade action opens: the margin account's or the cash account's.
 */
enum class OrderFormType {
    Margin,
    Cash,
}
