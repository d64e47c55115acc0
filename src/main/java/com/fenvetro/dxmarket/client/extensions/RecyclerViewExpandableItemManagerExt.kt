/*
 * Reports whether any group of an expandable RecyclerView manager is expanded, returning false
 * when it has no groups.
 */
package com.fenvetro.dxmarket.client.extensions

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

fun RecyclerViewExpandableItemManager.isAnyGroupExpanded(): Boolean {
    return (0 until groupCount).any { group ->
        isGroupExpanded(group)
    }
}
