package com.fenvetro.aurora.mobile.android.repos.account.model

/**
 * How an account keeps its positions; UNKNOWN for types the server does not name.
 */
enum class PositionType {
    NET_BASED,
    POSITION_BASED,
    UNKNOWN
}
