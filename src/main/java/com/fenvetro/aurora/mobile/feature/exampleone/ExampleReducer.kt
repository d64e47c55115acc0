/*
 * Maps each executor Message to a new TripleState by calling transformData with Data.EMPTY and a
 * copy function over Data.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.core.store.Reducer
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.core.arch.states.transformData
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Data

internal class ExampleReducer :
    Reducer<TripleState<Data>, Message> {
    override fun TripleState<Data>.reduce(msg: Message): TripleState<Data> = when (msg) {
        is Message.DataLoaded -> {
            transformData(Data.EMPTY) {
                // Replaces only the text payload with the loaded example's exampleData, leaving
                // counter unchanged.
                it.copy(data = msg.data.exampleData)
            }
        }

        Message.ScreenTwoOpened ->
            transformData(Data.EMPTY) {
                // Counts openings of screen two, for example counter 2 becomes 3.
                it.copy(counter = it.counter + 1)
            }
    }
}
