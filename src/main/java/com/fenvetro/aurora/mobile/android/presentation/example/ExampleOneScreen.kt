/*
 * Renders one screen from a store's state. The entry composable collects the store's state flow
 * and hands the current value, together with the store's accept function as the intent sink, to a
 * stateless content composable. The content picks what to draw by the state's variant, and each
 * button click becomes an intent. The preview drives the same content from local state instead of
 * a store.
 */
package com.fenvetro.aurora.mobile.android.presentation.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneViewModel
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Data
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Intent
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExampleOneScreen(
    model: ExampleOneViewModel = koinViewModel(),
) {

    // collectAsState recomposes this screen on each new state the store emits, so the content
    // below always gets the latest value.
    val state = model.store.stateFlow.collectAsState()

    // The bound reference forwards every intent straight to the store's accept.
    ExampleOneContent(
        state = state.value,
        onIntent = model.store::accept,
    )

}

@Composable
private fun ExampleOneContent(
    state: TripleState<Data>,
    onIntent: (Intent) -> Unit,
) {

    Scaffold { paddings ->

        Column(
            modifier = Modifier.fillMaxSize().padding(paddings),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the Data and Loading variants draw anything; Error and any other variant leave
            // the centered column empty.
            when (state) {

                is TripleState.Data -> {
                    Spacer(Modifier.height(32.dp))
                    Text("Screen One", style = MaterialTheme.typography.h2)

                    // weight(1f) gives this column all height left between the 32 dp and 48 dp
                    // spacers, so its centered text and button sit between the title and the
                    // bottom gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text("Data: ${state.data.data}")
                        Button(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            onClick = { onIntent(Intent.OpenClicked) }
                        ) {
                            Text("Open screen")
                        }
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = "Counter: ${state.data.counter}",
                        )
                    }

                    Spacer(Modifier.height(48.dp))
                }

                // Loading is matched by equality rather than by type.
                TripleState.Loading -> {
                    CircularProgressIndicator(color = MaterialTheme.colors.secondary)
                }

                is TripleState.Error -> {
                    // Errors are not shown
                }

                else -> {}
            }

        }

    }

}

@Preview
@Composable
private fun ExampleOneContentPreview() {

    // remember keeps this state across recompositions, so clicks in the interactive preview build
    // on each other.
    val state = remember {
        mutableStateOf(TripleState.Data(Data("ExampleData", 3)))
    }

    // Any intent, not just OpenClicked, bumps the counter here: one click turns counter 3 into 4
    // and leaves "ExampleData" unchanged.
    ExampleOneContent(state.value) {
        state.value = state.value.copy(
            state.value.data.copy(counter = state.value.data.counter + 1)
        )
    }

}
