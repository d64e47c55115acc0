package com.fenvetro.aurora.mobile.model.accounts

import com.fenvetro.aurora.mobile.decimal.Decimal

/**
 * One named figure of an account, held as a Decimal rather than a floating-point number.
 */
data class AccountMetric(
    val type: Type,
    val value: Decimal
) {

    enum class Type {
        Balance,
        Equity
    }
}
