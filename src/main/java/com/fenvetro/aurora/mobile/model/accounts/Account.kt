package com.fenvetro.aurora.mobile.model.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

/**
 * Identified by id; platform and cash type each take one of their values; amounts of the account
 * are in its currency.
 */
data class Account(
    val id: Long,
    val platformType: PlatformType,
    val cashType: CashType,
    val currency: CurrencyData,
) {

    enum class PlatformType {
        Demo,
        Live
    }

    enum class CashType {
        Cash,
        Margin,
        Unknown
    }
}
