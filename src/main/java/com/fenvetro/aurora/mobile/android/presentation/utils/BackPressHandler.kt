/*
 * Lets a composable take over system back presses: one remembered, always-enabled callback is
 * added to the dispatcher, runs the latest handler in the composition's scope, and is removed on
 * disposal.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.launch

/**
 * Handles system back presses.
 */
@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPress: suspend () -> Unit
) {
    // The callback reads the newest lambda at press time, so it never calls a stale handler after
    // recomposition.
    val state by rememberUpdatedState(onBackPress)
    val scope = rememberCoroutineScope()
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                scope.launch {
                    state()
                }
            }
        }
    }
    // A changed dispatcher disposes the old registration first, and a null dispatcher adds
    // nothing.
    DisposableEffect(dispatcher, backCallback) {
        dispatcher?.addCallback(backCallback)
        CallbackDisposer(backCallback)
    }
}
