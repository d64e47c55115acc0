package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.Position
import com.fenvetro.aurora.mobile.model.accounts.Account

/**
 * Messages from the positions summary executor to its reducer.
 */
sealed interface PositionsResult {
    /** The current account changed: its positions are loading. */
    data class AccountLoaded(val account: Account) : PositionsResult

    data class PositionsLoaded(val positions: List<Position>) : PositionsResult
}
