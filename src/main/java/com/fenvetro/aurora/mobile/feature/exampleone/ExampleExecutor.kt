package com.fenvetro.aurora.mobile.feature.exampleone

import app.ui.BaseStore
import app.ui.ManyExamplesUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExampleExecutor(
    private val manyExamplesUseCase: ManyExamplesUseCase,
) : BaseStore<ExampleOneStore.ExampleOneIntent, ExampleOneAction, ChartAction, ExampleOneStore.ExampleOneNews>() {

    override fun executeAction(action: ExampleOneAction) {
        when (action) {
            ExampleOneAction.LoadInitialData -> {
                scope().launch {
                    // collectLatest cancels the previous block when a new tick arrives, so a slow
                    // send for an older tick never delays a newer one.
                    manyExamplesUseCase.observe().collectLatest {
                        send(ChartAction.TickReceived(it))
                    }
                }
            }
        }
    }

    override fun handleIntent(intent: ExampleOneStore.ExampleOneIntent) = when (intent) {
        // Refresh goes out before the news, so the chart is asked to reload before the screen
        // reacts to opening the second example.
        ExampleOneStore.ExampleOneIntent.OpenClickedIntent -> {
            send(ChartAction.Refresh)
            publish(ExampleOneStore.ExampleOneNews.OpenExampleTwoNews)
        }
    }
}
