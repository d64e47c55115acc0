package com.fenvetro.aurora.mobile.analytics

/**
 * Type of the account environment.
 *
 * @property DEMO Demonstration account type. Can be used for training or experimental purposes.
 * @property LIVE Real account with real money.
 * @property UNKNOWN Type of the account is unknown.
 */
enum class AnalyticsPlatformType {
    /**
     * UNKNOWN is listed last, after the two known environments.
     */
    DEMO,
    LIVE,
    UNKNOWN
}
