/*
 * Keeps one screen state of any type in a state flow and passes one-off results through a channel.
 * State changes go through setState or update, and collectLatestToState folds each flow value into
 * the current state. Results wait in send until a collector of results() takes them.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StateViewModel(initial: Any?) : ViewModel() {

    private val stateHolder = MutableStateFlow(initial)
    /**
     * Capacity 0 makes a rendezvous channel: send suspends until a results() collector receives
     * the value.
     */
    private val channel = Channel<Any?>(0)

    suspend fun <T> collectLatestToState(
        flow: Flow<T>,
        t: (T, Any?) -> Any?
    ) {
        flow.collectLatest {
            update { s -> t(it, s) }
        }
    }

    suspend fun sendUnit(model: StateViewModel) {
        model.send(Unit)
    }

    suspend fun send(o: Any?) {
        channel.send(o)
    }

    fun results(): Flow<Any?> = channel.receiveAsFlow()

    fun setState(o: Any?) {
        stateHolder.update { o }
    }

    fun last(stateFun: suspend (Any?) -> Unit) {
        // The state is read inside the launched coroutine, not when last is called.
        launchInScope { stateFun(stateHolder.value) }
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(block = block)
    }

    fun stateFlow(): StateFlow<Any?> {
        return stateHolder
    }

    fun update(stateFun: (Any?) -> Any?) {
        stateHolder.update(stateFun)
    }

    override fun onCleared() {
        super.onCleared()
        // Once cancelled, send calls that are waiting or made later fail instead of suspending
        // forever.
        channel.cancel()
    }
}
