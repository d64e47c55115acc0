/*
 * Builds an EffectChannel for a view model around one coroutine channel, where send writes effects
 * in and asFlow hands them to the screen as a flow.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.EffectChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Dedicated unbounded channel for side effects.
 *
 * The channel is cancelled once the job of [viewModelScope] completes.
 */
fun ViewModel.Effects(): EffectChannel {
    // Int.MAX_VALUE is Channel.UNLIMITED, so send never suspends and effects queue until they are
    // collected.
    val channel = Channel<Any?>(Int.MAX_VALUE)
    viewModelScope.launch {
        viewModelScope.coroutineContext[Job]?.join()
            ?: error("viewModelScope has no Job to wait. Won't be able to dispose channel properly")
        channel.cancel()
    }

    return object : EffectChannel {
        override fun asFlow(): Flow<Any?> {
            // consumeAsFlow can be collected only once, and it cancels the channel when that
            // collection ends.
            return channel.consumeAsFlow()
        }

        override suspend fun send(value: Any?) {
            channel.send(value)
        }
    }
}
