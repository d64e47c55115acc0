/*
 * Pairs each app theme option with its lowercase string value.
 */
package com.fenvetro.aurora.mobile.analytics

enum class AnalyticsAppTheme(val string: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system")
}
