/*
 * Enumerates the cash types CASH and MARGIN, plus an UNKNOWN value.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

enum class CashType {
    UNKNOWN,
    CASH,
    MARGIN
}
