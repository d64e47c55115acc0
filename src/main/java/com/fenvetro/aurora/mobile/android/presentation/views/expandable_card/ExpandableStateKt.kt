@file:JvmName("ExpandableStateKt")

package com.fenvetro.aurora.mobile.android.presentation.views.expandable_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.Random

/**
 * Create and remember an [ExpandableState].
 *
 * Use [key] for the argument of the function remember if you need several expand all group.
 *
 * @param initial whether the card should initially be open
 *
 */
@Composable
fun rememberExpandableState(initial: Boolean = false): ExpandableState {
    // Generate a new random key
    val key = remember { "expandable_state_key_${Random().nextLong()}" }
    // The random key is created once and then remembered, so it stays the same across
    // recompositions of this call site.
    return rememberExpandableState(key, initial)
}

/**
 * Create and remember an [ExpandableState].
 *
 * @param key: a random key or you can set a particular key to remember the state variable.
 * @param initial whether the card should initially be open
 */
@Composable
fun rememberExpandableState(key: Any, initial: Boolean = false): ExpandableState {
    // The key is an input to rememberSaveable, so changing it discards the saved state and builds
    // a new one from initial.
    return rememberSaveable(key, saver = ExpandableState.saver) { ExpandableState(initial) }
}

/**
 * Create and remember a [ExpandableListState].
 */
@Composable
fun rememberExpandableListState(): ExpandableListState {
    // Plain remember, so the map of states is lost on configuration change, while each entry is
    // restored through its saver.
    return remember { ExpandableListState() }
}
