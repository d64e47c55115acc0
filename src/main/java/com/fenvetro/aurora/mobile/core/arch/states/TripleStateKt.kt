/*
 * Extension helpers that turn any TripleState into a Data state by running a transform on its data
 * or on a fallback value, plus a getter that returns nullable data.
 */
@file:JvmName("TripleStateKt")

package com.fenvetro.aurora.mobile.core.arch.states

inline fun <TData> TripleState<TData>.transformData(defData: () -> TData, dataFun: (TData) -> TData): TripleState<TData> {
    return TripleState.Data(
        when (this) {
            is TripleState.Data -> this.data
            // defData is called only when there is no data, so a costly default is built only when
            // it is needed.
            TripleState.Loading -> defData()
            is TripleState.Error -> defData()
        }.let(dataFun)
    )
}

inline fun <TData> TripleState<TData>.transformData(defData: TData, dataFun: (TData) -> TData): TripleState<TData> {
    return TripleState.Data(
        when (this) {
            is TripleState.Data -> this.data
            is TripleState.Error, TripleState.Loading -> defData
        }.let(dataFun)
    )
}

/**
 * This overload has no fallback, so a Loading or Error state throws IllegalStateException through
 * error().
 */
inline fun <TData> TripleState<TData>.transformData(dataFun: (TData) -> TData): TripleState<TData> {
    return TripleState.Data(
        when (this) {
            is TripleState.Data -> this.data.let(dataFun)
            is TripleState.Error, TripleState.Loading -> error("State is: $this, must be State.Data")
        }
    )
}

/**
 * The data of a Data state, or null while loading or after an error.
 */
fun <TData> TripleState<TData>.getOrNull(): TData? = (this as? TripleState.Data)?.data
