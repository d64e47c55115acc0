package com.fenvetro.aurora.mobile.model.accounts

/**
 * Identified by id; platform and cash type each take exactly one of two values.
 */
data class Account(
    val id: Long,
    val platformType: PlatformType,
    val cashType: CashType
) {

    enum class PlatformType {
        Demo,
        Live
    }

    enum class CashType {
        Cash,
        Margin
    }
}
