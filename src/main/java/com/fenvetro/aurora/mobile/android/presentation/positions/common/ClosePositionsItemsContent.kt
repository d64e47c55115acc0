/*
 * Renders one lazy-list row by looking up its index in the held items and passing that entry,
 * possibly null, to ClosePositionItem.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

class ClosePositionsItemsContent(
    private val items: List<PositionData?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the lazy list's item count must match items.size.
        val item = items[index]
        ClosePositionItem(item)
    }
}
