/*
 * Declares the store contract: Click intents go in, Data wrapped in TripleState is the state, and
 * one-time message labels come out.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.TripleState

interface ExampleStore : Store<ExampleStore.Intent, TripleState<ExampleStore.Data>, ExampleStore.Label> {
    sealed class Intent {
        data object Click : Intent()
    }

    sealed class Label {
        data class OneTimeMessage(val message: String) : Label()
    }

    data class Data(
        val data: String,
        val counter: Int,
    ) {
        companion object {
            /**
             * Baseline with empty text and counter 0, which the reducer passes to transformData.
             */
            internal val EMPTY = Data(
                data = "",
                counter = 0,
            )
        }
    }
}
