package com.fenvetro.aurora.mobile.android.presentation.base.vm

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

/**
 * Subclasses start in Loading unless they pass another state.
 * [TData] is the screen's data, [TResult] what it hands back to its navigation (results, effects).
 */
abstract class ScreenViewModel<TData : ScreenViewModel.DataState, TResult>(
    initial: ScreenViewModel.State<*> = ScreenViewModel.State.Loading
) : StateViewModel(initial) {

    sealed class State<T> : Parcelable {

        @Parcelize
        data class Data<T : DataState>(val data: T) : State<T>()

        @Parcelize
        data class Error(
            val title: CharSequence,
            val text: CharSequence?,
            val exception: Throwable?
        ) : State<Nothing>()

        @Parcelize
        object Loading : State<Nothing>()
    }

    interface DataState : Parcelable

    suspend fun <T> collectData(
        flow: Flow<T>,
        default: DataState,
        ee: (T, DataState) -> DataState
    ) = collectLatestToState(flow) { it, s ->
        mergeData(ee, default, it, s as State<*>)
    }

    private fun <T> mergeData(
        ee: (T, DataState) -> DataState,
        default: DataState,
        it: T,
        s: State<*>
    ): State.Data<*> {
        // When the current state is Error or Loading, the mapper starts from the default instead
        // of failing, so the first emission always produces Data.
        val initData = if (s is State.Data<*>) s.data else default
        val mappedData = ee.invoke(it, initData)
        return State.Data(mappedData)
    }

    fun setData(state: TData) {
        setState(State.Data(state))
    }

    /** Sets the screen's data; the other overload takes a whole [State]. */
    fun setState(data: TData) = setData(data)

    fun data(data: TData) = setData(data)

    /** Replaces the data with what [reducer] makes of it, when the screen has data. */
    fun data(reducer: (TData) -> TData) = updateState(reducer)

    fun updateData(data: TData) = setData(data)

    fun updateData(reducer: (TData) -> TData) = updateState(reducer)

    fun applyReducer(reducer: TData.() -> TData) = updateState { it.reducer() }

    @Suppress("UNCHECKED_CAST")
    fun updateState(stateFun: (TData) -> TData) {
        // The cast is needed because StateViewModel stores the state as Any?; only
        // ScreenViewModel.State values are set here.
        update { mapState(stateFun as (DataState) -> DataState, this, it as State<*>) }
    }

    /**
     * @param stateFun is called only for a Data state; if the state is Error or Loading,
     * the reporter gets an IllegalStateException instead
     */
    @Suppress("UNCHECKED_CAST")
    fun lastData(stateFun: suspend (TData) -> Unit) {
        last {
            when (val state = it as State<*>) {
                is State.Data<*> -> stateFun.invoke(state.data as TData)
                is State.Error -> reporter.nonFatalError(IllegalStateException("ViewModel is in Error state, instead of data state"))
                State.Loading -> reporter.nonFatalError(IllegalStateException("ViewModel is in Loading state, instead of data state"))
            }
        }
    }

    /**
     * @param ee suspends until the state is Data and is then called with its data
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onData(ee: suspend (TData) -> Unit) {
        // If the state is already Data, first() returns at once, because a StateFlow replays its
        // current value to new collectors.
        val result = stateFlow().filter { it is State.Data<*> }
            .first() as State.Data<*>
        ee(result.data as TData)
    }

    suspend fun onDataEmit(transform: suspend (TData) -> TData) = onData { setData(transform(it)) }

    /** Runs [block] with the data the screen has now, in the view model's scope. */
    fun withState(block: suspend (TData) -> Unit) = lastData(block)

    fun launchWithState(block: suspend TData.() -> Unit) = lastData { it.block() }

    /** Collects the flow into the data, starting from [default] while the screen has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> Flow<T>.collectLatestToData(default: TData, reducer: (T, TData) -> TData) =
        collectData(this, default) { value, data -> reducer(value, data as TData) }

    /** Collects [streams] into the data, starting from [initialData] while the screen has none. */
    suspend fun <T> runState(initialData: TData, streams: Flow<T>, reducer: (T, TData) -> TData) =
        streams.collectLatestToData(initialData, reducer)

    suspend fun <T> Flow<T>.collectInto(default: TData, reducer: (T, TData) -> TData) =
        collectLatestToData(default, reducer)

    /** Waits for the screen's data, then replaces it with what [reducer] makes of it. */
    suspend fun updateStateSuspending(reducer: suspend (TData) -> TData) = onDataEmit(reducer)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

    /** Hands [result] to the screen's navigation. */
    suspend fun finish(result: TResult) = send(result)

    /** Ends the screen without a result. */
    suspend fun finish() = send(null)

    suspend fun navigateBack() = send(null)

    suspend fun emitEffect(effect: TResult) = send(effect)

    suspend fun sendEffect(effect: TResult) = send(effect)

    suspend fun sendCommand(command: TResult) = send(command)

    fun error(e: Throwable) = setError(e)

    fun loading() = showLoading()

    fun setError(e: Throwable) {
        // The mapper's result is destructured into a title and an optional description; the
        // original throwable is kept in the state.
        val (title, description) = errorI18n.map(e)
        setState(State.Error(title, description, e))
    }

    fun showLoading() {
        setState(State.Loading)
    }

    /**
     * Both mappers must be assigned before setError, updateState or lastData runs, or lateinit
     * access throws.
     */
    lateinit var errorI18n: ErrorI18n

    lateinit var reporter: Reporter

    companion object {
        private fun mapState(qd: (DataState) -> DataState, model: ScreenViewModel<*, *>, it: State<*>): State<*> =
            when (it) {
                is State.Data<*> -> State.Data(qd.invoke(it.data))
                is State.Error -> {
                    // The state is left unchanged so that the Error screen stays visible; the
                    // mismatch is only reported.
                    model.reporter.nonFatalError(IllegalStateException("ViewModel is in Error state, instead of data state"))
                    it
                }
                State.Loading -> {
                    model.reporter.nonFatalError(IllegalStateException("ViewModel is in Loading state, instead of data state"))
                    it
                }
            }
    }

    /**
     * Lets a subclass start directly in Data instead of the default Loading state.
     */
    constructor(initialDataState: TData) : this(State.Data(initialDataState))
}
