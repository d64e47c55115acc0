/*
 * Enumerates the stake types DEFAULT and SPREAD_BET, plus an UNKNOWN value.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

enum class StakeType {

    DEFAULT,
    SPREAD_BET,
    UNKNOWN

}
