package com.fenvetro.aurora.mobile.analytics

/**
 * Where a tapped link opens, as analytics reports it.
 */
enum class AnalyticsAppUrlType(val string: String) {
    IN_APP("in_app"),
    INTERNAL_WEB("internal_web"),
    EXTERNAL_WEB("external_web"),
}
