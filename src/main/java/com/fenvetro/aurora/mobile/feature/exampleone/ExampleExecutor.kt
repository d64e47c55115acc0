package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Data
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Intent
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Label
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ExampleExecutor(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
) : CoroutineExecutor<Intent, Action, TripleState<Data>, Message, Label>() {

    override fun executeAction(action: Action) {
        when (action) {
            Action.LoadInitialData -> {
                scope.launch {
                    // collectLatest cancels the previous block when a new tick arrives, so a slow
                    // dispatch for an older tick never delays a newer one.
                    manyExamplesUseCase().collectLatest {
                        dispatch(Message.DataLoaded(it))
                    }
                }
            }
        }
    }

    override fun executeIntent(intent: Intent) = when (intent) {
        // The counter moves before the label, so the screen reacts to opening the second example
        // with the new count.
        Intent.OpenClicked -> {
            dispatch(Message.ScreenTwoOpened)
            publish(Label.OpenExampleTwo)
        }
    }
}
