package com.fenvetro.aurora.mobile.android.presentation.views.expandable_card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/**
 * State of an ExpandableCard.
 *
 * Use [rememberExpandableState] to initialize an instance of this state.
 */
class ExpandableState(initial: Boolean) {
    /**
     * Whether the expandable card is expanded.
     */
    var isExpanded: Boolean by mutableStateOf(initial)

    /**
     * Flip the state. Use this in your onExpand callback.
     */
    fun toggle() {
        // isExpanded is backed by mutableStateOf, so flipping it recomposes readers.
        isExpanded = !isExpanded
    }

    override fun toString(): String {
        return "ExpandableState(isExpanded=$isExpanded)"
    }

    /**
     * The saver keeps only the Boolean, so a restored state is a new instance with the same
     * expanded flag.
     */
    companion object {
        /**
         * The default saver of [ExpandableState]
         */
        val saver: Saver<ExpandableState, *> = Saver(
            save = { it.isExpanded },
            restore = { saved -> ExpandableState(saved) })
    }
}
