package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One-off effects sent from a view model, kept apart from the screen state.
 */
interface Effects<TEffect> {
    suspend fun send(effect: TEffect)
    fun flow(): Flow<TEffect>
}

/** An unbounded channel of [model]'s one-off effects, cancelled when its scope's job ends. */
fun <T> effects(model: ViewModel): Channel<T> {
    val channel = Channel<T>(Channel.UNLIMITED)
    model.viewModelScope.launch {
        model.viewModelScope.coroutineContext[Job]?.join()
        channel.cancel()
    }
    return channel
}
