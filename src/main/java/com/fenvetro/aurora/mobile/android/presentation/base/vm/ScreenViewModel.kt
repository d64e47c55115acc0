package com.fenvetro.aurora.mobile.android.presentation.base.vm

import android.os.Parcelable
import app.ui.ErrorReporter
import app.ui.LoginErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

/**
 * Subclasses start in Loading unless they pass another state.
 */
abstract class ScreenViewModel(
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

    fun setData(state: DataState) {
        setState(State.Data(state))
    }

    fun updateState(stateFun: (DataState) -> DataState) {
        // The cast is needed because StateViewModel stores the state as Any?; only
        // ScreenViewModel.State values are set here.
        update { mapState(stateFun, this, it as State<*>) }
    }

    /**
     * @param stateFun is called only for a Data state; if the state is Error or Loading,
     * the reporter gets an IllegalStateException instead
     */
    fun lastData(stateFun: suspend (DataState) -> Unit) {
        last {
            when (val state = it as State<*>) {
                is State.Data<*> -> stateFun.invoke(state.data)
                is State.Error -> reporter.report(IllegalStateException("ViewModel is in Error state, instead of data state"))
                State.Loading -> reporter.report(IllegalStateException("ViewModel is in Loading state, instead of data state"))
            }
        }
    }

    /**
     * @param ee suspends until the state is Data and is then called with its data
     */
    suspend fun onData(ee: suspend (DataState) -> Unit) {
        // If the state is already Data, first() returns at once, because a StateFlow replays its
        // current value to new collectors.
        val result = stateFlow().filter { it is State.Data<*> }
            .first() as State.Data<*>
        ee(result.data)
    }

    suspend fun onDataEmit(transform: suspend (DataState) -> DataState) = onData { setData(transform(it)) }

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
    internal lateinit var errorI18n: LoginErrorMapper

    internal lateinit var reporter: ErrorReporter

    companion object {
        private fun mapState(qd: (DataState) -> DataState, model: ScreenViewModel, it: State<*>): State<*> =
            when (it) {
                is State.Data<*> -> State.Data(qd.invoke(it.data))
                is State.Error -> {
                    // The state is left unchanged so that the Error screen stays visible; the
                    // mismatch is only reported.
                    model.reporter.report(IllegalStateException("ViewModel is in Error state, instead of data state"))
                    it
                }
                State.Loading -> {
                    model.reporter.report(IllegalStateException("ViewModel is in Loading state, instead of data state"))
                    it
                }
            }
    }

    /**
     * Lets a subclass start directly in Data instead of the default Loading state.
     */
    constructor(initial: DataState) : this(State.Data(initial))
}
