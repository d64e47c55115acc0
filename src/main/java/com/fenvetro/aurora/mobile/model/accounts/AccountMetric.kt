package com.fenvetro.aurora.mobile.model.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.decimal.Decimal

/**
 * One named figure of an account (the account's [id]), held as a Decimal rather than a
 * floating-point number, in [currency]; [displayType] says whether it is shown in the sign's
 * colour, [valueType] whether it is a percentage.
 */
data class AccountMetric(
    val id: Long,
    val type: Type,
    val value: Decimal,
    val currency: CurrencyData,
    val displayType: DisplayType,
    val valueType: ValueType,
) {

    enum class Type {
        Balance,
        Equity,
        OpenPL,
        BuyingPower,
        UsedMargin,
        MarginLevel,
        AllocatedFunds,
        AvailableBalanceForWithdrawal
    }

    enum class DisplayType {
        Value,
        Colored
    }

    enum class ValueType {
        Absolute,
        Percent
    }
}
