package com.fenvetro.aurora.mobile.android.presentation.positions.common

import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

// Maps an item index to the result of the given action for the item at that index.
class ClosePositionsItemsAction(
    private val action: (PositionData?) -> Any?,
    private val items: List<PositionData?>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list lookup throws. A null item is passed on to the
     * action unchanged.
     */
    override fun invoke(index: Int): Any? {
        return action(items[index])
    }
}
