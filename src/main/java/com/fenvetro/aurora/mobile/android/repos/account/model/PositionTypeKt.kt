package com.fenvetro.aurora.mobile.android.repos.account.model

import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType

/**
 * Exhaustive over PositionType with no else branch, like the cash and platform mappings.
 */
internal fun PositionType.toAnalyticsPositionType(): AnalyticsPositionType {
    return when (this) {
        PositionType.NET_BASED -> AnalyticsPositionType.NET_BASED
        PositionType.POSITION_BASED -> AnalyticsPositionType.POSITION_BASED
        PositionType.UNKNOWN -> AnalyticsPositionType.UNKNOWN
    }
}
