package com.fenvetro.aurora.mobile.android.presentation.base.vm

import kotlinx.coroutines.flow.Flow

/**
 * One-off effects sent from a view model, kept apart from the screen state.
 */
interface Effects<TEffect> {
    suspend fun send(effect: TEffect)
    fun flow(): Flow<TEffect>
}
