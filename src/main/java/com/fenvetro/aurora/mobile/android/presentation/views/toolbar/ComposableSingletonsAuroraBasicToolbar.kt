/*
 * Shows a screen whose toolbar elevation follows how far its list has been scrolled. One
 * remembered list state drives both the LazyColumn that scrolls and the isToolbarElevated flag
 * passed to BasicToolbar. The Scaffold places the toolbar above a column of 21 placeholder text
 * rows.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.BasicToolbar
import app.ui.getDivider
import app.ui.placeholderItem
import app.ui.scrolledState

object ComposableSingletonsAuroraBasicToolbar {

    @JvmField
    val toolbarScreen: @Composable () -> Unit = @Composable {
        // The same state object is handed to the LazyColumn below, so the toolbar reacts to this
        // exact list's scrolling.
        val listState = rememberLazyListState()
        // Reading this delegated State inside the composable recomposes the toolbar whenever
        // scrolledState reports a change.
        val isToolbarElevated by listState.scrolledState()

        // The range 0..20 is inclusive, so this yields 21 rows, each from placeholderItem(3).
        val items = (0..20).map { placeholderItem(3) }

        val title = titleSlot
        val navigation = navigationSlot
        val actions = actionsSlot

        // Applying the content padding to the LazyColumn keeps the first rows from sitting under
        // the top bar.
        Scaffold(

            topBar = {
                BasicToolbar(
                    title = title,
                    navigation = navigation,
                    actions = actions,
                    dividerColor = getDivider(MaterialTheme.colors),
                    contentColor = MaterialTheme.colors.onSurface,
                    elevated = isToolbarElevated,
                )
            },

            content = { padding ->
                LazyColumn(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    state = listState,
                ) {
                    // Each row fills the width, with 12dp vertical and 16dp horizontal padding.
                    items(items) { item ->
                        Text(
                            text = item,
                            modifier = Modifier
                                .padding(
                                    vertical = 12.dp,
                                    horizontal = 16.dp
                                )
                                .fillMaxWidth()
                        )
                    }
                }
            }
        )
    }
}
