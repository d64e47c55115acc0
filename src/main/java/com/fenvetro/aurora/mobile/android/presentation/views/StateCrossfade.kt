/*
 * Shows loading, error or data content for a screen state and fades between them when the state
 * object changes. The fade is keyed to the state's class, so a new `Data` value replaces the old
 * one without animation.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

@Composable
fun <T> StateCrossfade(
    state: ScreenViewModel.State<T>,
    modifier: Modifier = Modifier,
    contentLoading: @Composable () -> Unit = {},
    contentError: @Composable (ScreenViewModel.State.Error) -> Unit = {},
    contentData: @Composable (T) -> Unit
) {
    val transition = updateTransition(
        targetState = state,
        label = "state_crossfade"
    )
    // Crossfade only when the kind of state changes, not on every data update
    transition.Crossfade(
        modifier = modifier,
        contentKey = { it::class.java },
    ) {
        // `Loading` is matched by equality, while `Data` and `Error` are type checks that pass
        // their payload on. Any other state subclass draws nothing.
        when (it) {
            is ScreenViewModel.State.Data -> contentData(it.data)
            ScreenViewModel.State.Loading -> contentLoading()
            is ScreenViewModel.State.Error -> contentError(it)
            else -> Unit
        }
    }
}
