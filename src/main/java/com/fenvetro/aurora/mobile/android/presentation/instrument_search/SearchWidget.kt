package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Ties SearchViewModel to the search UI by collecting its state flow and forwarding its action
 * sink (the Kotlin form of SearchWidgetKt.java).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchWidget(vm: SearchViewModel, modifier: Modifier = Modifier) {
    val state = vm.stateFlow().collectAsState().value as ScreenViewModel.State<SearchViewModel.Data>
    SearchContent(state, vm.actions, modifier)
}
