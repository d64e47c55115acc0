package com.fenvetro.aurora.mobile.analytics

/**
 * Type of the money in a trading platform.
 *
 * @property UNKNOWN Type of the account is unknown.
 * @property CASH Account with cash type of money.
 * @property MARGIN Account with use margin amount provided by a broker.
 */
enum class AnalyticsCashType {
    /**
     * UNKNOWN is used when the account's money type cannot be determined.
     */
    UNKNOWN,
    CASH,
    MARGIN
}
