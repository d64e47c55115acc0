/*
 * Maps each CashType onto the same-named AnalyticsCashType; the when has no else branch, so adding
 * a constant breaks compilation here.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType

internal fun CashType.toAnalyticsCashType(): AnalyticsCashType {
    return when (this) {
        CashType.CASH -> AnalyticsCashType.CASH
        CashType.MARGIN -> AnalyticsCashType.MARGIN
        CashType.UNKNOWN -> AnalyticsCashType.UNKNOWN
    }
}
