/*
 * Adapts both kinds of Material bottom sheet state to SelectorState, so callers can open and close
 * a sheet from non-suspending code. Each call launches a coroutine in the given scope that runs
 * the sheet's suspending animation, so the call returns without waiting for it to finish.
 */
@file:JvmName("SelectorStateKt")

package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetState.selectorState(
    scope: CoroutineScope
): SelectorState {
    return object : SelectorState {
        override fun expand() {
            scope.launch { this@selectorState.expand() }
        }

        override fun collapse() {
            scope.launch { this@selectorState.collapse() }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.selectorState(
    scope: CoroutineScope
): SelectorState {
    return object : SelectorState {
        override fun expand() {
            // Modal sheets are driven through show and hide rather than expand and collapse.
            scope.launch { this@selectorState.show() }
        }

        override fun collapse() {
            scope.launch { this@selectorState.hide() }
        }
    }
}
