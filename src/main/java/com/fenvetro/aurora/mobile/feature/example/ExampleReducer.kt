/*
 * Turns executor messages into new store state; each DataLoaded replaces the text and bumps the
 * counter.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.core.store.Reducer
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

internal class ExampleReducer : Reducer<TripleState<ExampleStore.Data>, Message> {
    override fun TripleState<ExampleStore.Data>.reduce(msg: Message): TripleState<ExampleStore.Data> {
        return when (msg) {
            is Message.DataLoaded -> transformData(ExampleStore.Data.EMPTY) {
                it.copy(
                    data = msg.data.exampleData,
                    // the counter restarts at 1 instead of overflowing
                    counter = if (it.counter != Int.MAX_VALUE) it.counter + 1 else 1,
                )
            }
        }
    }
}
