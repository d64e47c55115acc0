/*
 * Turns a suspending reducer into a plain callback: each call launches a send into a channel, and
 * one collector coroutine passes the received values to the reducer one at a time.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun <T> ViewModel.input(
    reduce: suspend (T) -> Unit,
): (T) -> Unit {
    // Rendezvous channel: each send waits for the collector, so every input gets its own launched
    // coroutine instead of blocking the caller.
    val channel = Channel<Any?>()
    viewModelScope.launch {
        viewModelScope.coroutineContext[Job]?.join()
            ?: error("viewModelScope has no Job to wait. Won't be able to dispose channel properly")
        channel.cancel()
    }

    viewModelScope.launch {
        channel
            .consumeAsFlow()
            .collect(ReduceCollector(reduce as suspend (Any?) -> Unit))
    }
    return { input ->
        viewModelScope.launch {
            channel.send(input)
        }
    }
}

/** [input] of [model], for callers that pass the view model. */
@JvmName("inputOf")
fun <T> input(model: ViewModel, reduce: suspend (T) -> Unit): (T) -> Unit = model.input(reduce)
