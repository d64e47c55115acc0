/*
 * Shows a Compose screen for `ExampleViewModel`'s MVIKotlin store, drawing whatever the store's
 * state flow holds and sending user clicks back as intents. Store labels are collected separately
 * and shown as long toasts. A `Loading` state shows a centred spinner, and a `Data` state shows a
 * button labelled with the payload text above a counter line.
 */
package com.fenvetro.aurora.mobile.android.presentation.example

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.feature.example.ExampleStore
import com.fenvetro.aurora.mobile.feature.example.ExampleViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExampleScreen() {
    val viewModel = koinViewModel<ExampleViewModel>()
    val context = LocalContext.current
    // Keyed on the view model, so the label collection starts once and restarts only if a
    // different instance is returned; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.store.labels.collect {
            when (it) {
                is ExampleStore.Label.OneTimeMessage -> Toast.makeText(
                    context,
                    it.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    // `collectAsState` seeds from the state flow's current value and recomposes on every new
    // state.
    val state by viewModel.store.stateFlow.collectAsState()
    Scaffold {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // Copying the delegated `state` into a local val lets the `is TripleState.Data` branch
            // smart-cast, which a delegated property does not allow.
            when (val stateData = state) {
                TripleState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.secondary
                )
                is TripleState.Data -> {
                    Column(
                        modifier = Modifier.fillMaxSize().align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Button(
                            onClick = { viewModel.store.accept(ExampleStore.Intent.Click) },
                            Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            // Reads the `data` field of the state's payload.
                            Text(stateData.data.data)
                        }
                        Text(
                            "Counter: ${stateData.data.counter}",
                            Modifier.align(Alignment.CenterHorizontally)
                        )
                    }
                }
                is TripleState.Error -> TODO()
            }
        }
    }
}
