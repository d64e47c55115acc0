/*
 * Renders a Compose screen bound to an MVIKotlin store that is held by a Koin-provided view model.
 * ExampleTwoScreen collects the store's state flow as Compose state. It passes that state, with
 * the store's accept function as the intent callback, to a stateless content composable. The
 * content switches on the TripleState: a spinner while loading, and for data a title, the two data
 * strings and a button that sends Intent.Click back to the store. The preview feeds the content
 * fixed data, so it needs no view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo.Data
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo.Intent
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleTwoViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExampleTwoScreen(
    model: ExampleTwoViewModel = koinViewModel()
) {
    // Each new store state triggers recomposition, and the by delegate reads the current value, so
    // state is always the latest TripleState emitted.
    val state by model.store.stateFlow.collectAsState()
    // The content takes only a state and a callback, which is what lets the preview below call it
    // without a store.
    ExampleTwoContent(
        state = state,
        onIntent = model.store::accept
    )
}

@Composable
private fun ExampleTwoContent(
    state: TripleState<Data>,
    onIntent: (Intent) -> Unit
) {
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the Loading and Data states draw anything; any other state leaves the centered
            // column empty.
            when (state) {
                TripleState.Loading -> {
                    CircularProgressIndicator(color = MaterialTheme.colors.secondary)
                }

                is TripleState.Data -> {
                    // Fixed top and bottom spacers frame the inner column, which takes all
                    // remaining height through weight(1f) and centers its contents vertically.
                    Spacer(modifier = Modifier.height(32.dp))
                    Text("Screen Two", style = MaterialTheme.typography.h2)
                    // Start alignment left-aligns the texts, while the button overrides it with
                    // its own center alignment.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                        Text("First Data – Should change once screen is open:\n${state.data.firstData}")
                        Text("Ticking Data – Should change every second:\n${state.data.tickingData}")
                        Button(
                            onClick = { onIntent(Intent.Click) },
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            content = ExampleTwoScreenLabel
                        )
                    }
                    Spacer(modifier = Modifier.height(48.dp))
                }

                is TripleState.Error -> {}
                else -> {
                }
            }
        }
    }
}

@Preview
@Composable
private fun ExampleTwoContentPreview() {
    // Uses fixed strings and a callback that ignores every intent, so clicking the button in the
    // preview does nothing.
    ExampleTwoContent(
        state = TripleState.Data(
            data = Data(
                firstData = "First Data",
                tickingData = "Ticking Data"
            )
        ),
        onIntent = {}
    )
}
