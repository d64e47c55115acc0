/*
 * Lists the platform types DEMO and LIVE, plus an UNKNOWN value.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

enum class PlatformType {
    DEMO,
    LIVE,
    UNKNOWN
}
