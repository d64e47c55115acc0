package com.fenvetro.aurora.mobile.common.feature.positionssummary

/**
 * The positions could not be read (a value the app cannot parse): the widget tells the user.
 */
object ShowPositionsError : PositionsSummaryFeature.PositionsSummaryLabel
