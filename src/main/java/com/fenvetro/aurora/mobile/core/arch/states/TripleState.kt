/*
 * A state that is either loading, holding data, or holding an error with an optional title,
 * message and exception; Loading and Error fit any data type.
 */
package com.fenvetro.aurora.mobile.core.arch.states

sealed class TripleState<out TData> {

    data object Loading : TripleState<Nothing>() {
        override fun toString(): String = "Loading"
    }

    data class Data<TData>(val data: TData) : TripleState<TData>()

    data class Error(
        val title: String? = null,
        val message: String? = null,
        val exception: Throwable? = null
    ) : TripleState<Nothing>()

}
