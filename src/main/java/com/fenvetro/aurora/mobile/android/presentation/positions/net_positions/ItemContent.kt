/*
 * Composes one row of a lazy net positions list: it takes the item at the index, observes its
 * selection through the EventManager and fills a PositionCard with a body, header and click
 * callback built from that item and one shared handler State.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import ui.EventManager
import ui.PositionCard

// Renders one aggregated position row of the net positions list.
private class ItemContent(
    private val items: List<AggregatedPositionData>,
    private val eventManager: EventManager<AggregatedPositionData>,
    private val selected: Boolean,
    private val action: State<(NetPositionsViewModel.Input) -> Unit>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Throws if index lies outside items, so the caller must pass indices from this same list.
        val data = items[index]

        // The key joins symbol and code, so symbol ABC and code X1 give
        // aggregated_position_ABC_X1, and rows with equal pairs share a key.
        val selectionState = eventManager.observe(
            key = "aggregated_position_${data.symbol}_${data.code}",
            selected = selected
        )

        val content = AggregatedPositionContent(data = data)

        val header = AggregatedPositionHeader(
            data = data,
            action = action
        )

        val modifier: Modifier = Modifier.animateItemPlacement().semantics(
            properties = remember { ContentDescriptionSemantics }
        )

        // Rebuilt only when the State object or the data changes, so PositionCard gets the same
        // callback across other recompositions.
        val onSelect: () -> Unit = remember(action, data) {
            AggregatedPositionSelectAction(
                data = data,
                action = action
            )
        }

        PositionCard(
            selected = selectionState,
            modifier = modifier,
            onClick = onSelect,
            body = { content.renderContent(it) },
            header = { header.renderHeader(it) },
        )
    }
}
