package com.fenvetro.aurora.mobile.analytics

/**
 * How the account keeps its positions.
 *
 * @property NET_BASED One net position per instrument.
 * @property POSITION_BASED A position for each opening trade.
 * @property UNKNOWN Type of the account is unknown.
 */
enum class AnalyticsPositionType {
    NET_BASED,
    POSITION_BASED,
    UNKNOWN
}
