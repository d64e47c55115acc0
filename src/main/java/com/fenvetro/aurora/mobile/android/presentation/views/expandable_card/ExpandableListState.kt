package com.fenvetro.aurora.mobile.android.presentation.views.expandable_card

import androidx.compose.runtime.Composable

/**
 * Collection of [ExpandableState]'s for each key of a list.
 *
 * Use [rememberExpandableListState] to initialize an instance of this state.
 */
class ExpandableListState {
    /**
     * The map of expand states from each key, as provided in
     * [remember(key,initial)].
     */
    private val stateMap: MutableMap<Any, ExpandableState> = mutableMapOf()

    /**
     * Create a new state remember in a stable way for key. Must be call once
     * before using an ExpandableState
     */
    @Composable
    fun remember(key: Any, initial: Boolean = false): ExpandableState {
        // getOrPut returns the state stored for a key, so later calls with the same key ignore a
        // different initial value.
        return stateMap.getOrPut(key = key) {
            rememberExpandableState(key = key, initial = initial)
        }
    }

    /**
     * Retrieve the state for key. Call after remember(key).
     */
    fun itemState(key: Any) =
        stateMap[key]
            ?: error("No key $key found. Call ExpandableListState.remember(key) first")

    /**
     * Whether every element of the list is expanded.
     *
     * @param list: the list to check.
     * @return true if all states of the list are expanded.
     */
    fun <T : Any> isExpandAll(list: List<T>): Boolean {
        // Throws if any list element was never passed to remember, and an empty list counts as all
        // expanded.
        return list
            .map(::itemState)
            .all { it.isExpanded }
    }

    /**
     * Whether every remembered state is expanded.
     *
     * @return true if all remembered states are expanded.
     */
    fun isExpandAll(): Boolean {
        return stateMap.values.all { it.isExpanded }
    }

    /**
     * Expand or collapse all list elements.
     *
     * @param list: the list to perform expand all on if it exists.
     */
    fun <T : Any> expandOrCollapseAll(list: List<T>) {
        // If every element is expanded, all collapse; otherwise all expand, including those
        // already expanded.
        val curTarget = !isExpandAll(list)
        list
            .map(::itemState)
            .forEach { it.isExpanded = curTarget }
    }

    /**
     * Expand or collapse whole list elements.
     *
     */
    fun expandOrCollapseAll() {
        // With no remembered states isExpandAll is true, so the target is false and nothing
        // changes.
        val curTarget = !isExpandAll()
        stateMap.forEach { (_, state) -> state.isExpanded = curTarget }
    }
}
