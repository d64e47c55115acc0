/*
 * Carries label animation requests from triggerLabelAnimation to whoever collects animationEvents;
 * rememberAuroraInputState keeps one instance across recompositions.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AuroraInputState {
    private val flow = MutableSharedFlow<Unit>()

    suspend fun triggerLabelAnimation() {
        // With no replay or buffer, the event is lost if nobody is collecting; otherwise emit
        // suspends until the collectors take it.
        flow.emit(Unit)
    }

    // Label animation requests emitted by triggerLabelAnimation
    internal fun animationEvents(): Flow<Unit> = flow
}

@Composable
fun rememberAuroraInputState() = remember {
    AuroraInputState()
}
