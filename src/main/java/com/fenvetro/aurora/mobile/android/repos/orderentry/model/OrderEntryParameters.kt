/*
 * Pairs the base and quote currency names in one value with data-class equality.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

data class OrderEntryParameters(
    val baseCurrencyName: String,
    val quoteCurrencyName: String,
)
