/*
 * Maps each PlatformType onto the same-named AnalyticsPlatformType; with no else branch, a new
 * PlatformType constant must get its own branch before this compiles.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType

internal fun PlatformType.toAnalyticsPlatformType(): AnalyticsPlatformType {
    return when (this) {
        PlatformType.DEMO -> AnalyticsPlatformType.DEMO
        PlatformType.LIVE -> AnalyticsPlatformType.LIVE
        PlatformType.UNKNOWN -> AnalyticsPlatformType.UNKNOWN
    }
}
