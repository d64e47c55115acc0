/*
 * Public contract of the first example store: OpenClicked intents go in, a TripleState of Data
 * comes out, and OpenExampleTwo is emitted as a label.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Data
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Intent
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Label

interface ExampleStoreOne : Store<Intent, TripleState<Data>, Label> {

    /**
     * Screen payload: loaded text plus a counter that the reducer increments on ScreenTwoOpened.
     */
    data class Data(val data: String, val counter: Int) {
        companion object {
            /**
             * Holds an empty string and a zero counter, and the reducer passes it to
             * transformData.
             */
            internal val EMPTY: Data = Data("", 0)
        }
    }

    sealed class Intent {
        data object OpenClicked : Intent()
    }

    sealed class Label {
        data object OpenExampleTwo : Label()
    }
}
