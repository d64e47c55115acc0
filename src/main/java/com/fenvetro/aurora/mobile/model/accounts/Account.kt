package com.fenvetro.aurora.mobile.model.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

/**
 * Identified by id; platform, cash and position type each take one of their values; amounts of
 * the account are in its currency.
 */
data class Account(
    val id: Long,
    val name: String,
    val platformType: PlatformType,
    val cashType: CashType,
    val positionType: PositionType,
    val currency: CurrencyData,
) {

    enum class PlatformType {
        Demo,
        Live,
        Unknown
    }

    enum class CashType {
        Cash,
        Margin,
        Unknown
    }

    enum class PositionType {
        NetBased,
        PositionBased,
        Unknown
    }
}
