/*
 * Defines the contract for an MVIKotlin store that accepts Intents, publishes its Data wrapped in
 * a TripleState and emits Labels.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.TripleState

interface ExampleStoreTwo :
    Store<ExampleStoreTwo.Intent, TripleState<out ExampleStoreTwo.Data>, ExampleStoreTwo.Label> {
    sealed class Intent {
        data object Click : Intent()
    }

    /**
     * Labels are one-off events for the UI rather than persistent state; Close asks the screen to
     * close.
     */
    sealed class Label {
        data object Close : Label()
    }

    data class Data(val firstData: String, val tickingData: String) {
        companion object {
            internal val EMPTY: Data = Data("", "")
        }
    }
}
