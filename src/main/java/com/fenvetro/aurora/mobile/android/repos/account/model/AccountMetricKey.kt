package com.fenvetro.aurora.mobile.android.repos.account.model

/**
 * @param sortOrder [Int] Indicates the key display order (lesser sort order indicates higher rating).
 */
enum class AccountMetricKey(val sortOrder: Int) {
    /**
     * Values start at 1 and rise by one in declaration order, so sorting ascending puts EQUITY
     * first.
     */
    EQUITY(sortOrder = 1),
    OPEN_PL(sortOrder = 2),
    BALANCE(sortOrder = 3),
    BUYING_POWER(sortOrder = 4),
    EQUITY_LEVEL(sortOrder = 5),
    INITIAL_MARGIN(sortOrder = 6),
    BASE_CURRENCY_EQUITY(sortOrder = 7)
}
