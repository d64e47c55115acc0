/*
 * Converts each app theme to the same-named analytics constant; the exhaustive when needs a branch
 * per theme.
 */
@file:JvmName("AppThemeKt")

package com.fenvetro.aurora.mobile.android.repos

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme

fun AppTheme.toAnalyticsTheme(): AnalyticsAppTheme = when (this) {
    AppTheme.SYSTEM -> AnalyticsAppTheme.SYSTEM
    AppTheme.DARK -> AnalyticsAppTheme.DARK
    AppTheme.LIGHT -> AnalyticsAppTheme.LIGHT
}
