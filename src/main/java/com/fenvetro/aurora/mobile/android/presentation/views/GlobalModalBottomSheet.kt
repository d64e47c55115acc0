/*
 * Wraps Material's ModalBottomSheetLayout so that one GlobalModalBottomSheetState drives both the
 * sheet's open, hidden or half-expanded position and what the sheet shows.
 * rememberGlobalModalBottomSheetState builds that state around a remembered Material sheet state.
 * GlobalModalBottomSheet passes the state's sheetState to the layout and asks the state for the
 * sheet's current content. It also provides the state to the screen content under two composition
 * locals, so screens can open or change the sheet without taking a parameter. Reading
 * LocalGlobalModalBottomSheet outside that content throws.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState
import app.ui.LocalGlobalModalBottomSheetState

/** A version of [ModalBottomSheetLayout] that provides [state] in [LocalGlobalModalBottomSheet]. */
@Composable
fun GlobalModalBottomSheet(
    modifier: Modifier = Modifier,
    state: GlobalModalBottomSheetState = rememberGlobalModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(8.dp), topEnd = CornerSize(8.dp)),
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = MaterialTheme.colors.background.copy(alpha = 0.6f),
    content: @Composable () -> Unit
) {
    // The same sheetState object controls the layout's animation and is passed to the sheet
    // content. The 1dp Spacer gives the sheet a non-zero height even when the current content
    // draws nothing.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(modifier = Modifier.height(1.dp))
            with(state) {
                // Calling inside with(state) puts the state's members in scope as receiver while
                // the Material sheet state is passed explicitly.
                currentSheetContent(state.sheetState)
            }
        },
        modifier = modifier,
        sheetState = state.sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = {
            CompositionLocalProvider(LocalGlobalModalBottomSheet provides state, LocalGlobalModalBottomSheetState provides state) {
                // Only the main content sees the state (under both locals the screens read); the sheet content above
                // receives state directly instead.
                content()
            }
        }
    )
}

/**
 * The inner Material state is remembered, so initialValue only matters on first composition. The
 * default confirmStateChange accepts every transition. Its argument is forwarded to Material's
 * confirmValueChange.
 */
@Composable
@ExperimentalMaterialApi
fun rememberGlobalModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true }
): GlobalModalBottomSheetState {
    return GlobalModalBottomSheetState(
        sheetState = rememberModalBottomSheetState(
            initialValue = initialValue,
            animationSpec = animationSpec,
            confirmValueChange = confirmStateChange
        )
    )
}

/**
 * The default factory calls error(), so any read without a provider fails with
 * IllegalStateException rather than returning a fallback state.
 */
val LocalGlobalModalBottomSheet = compositionLocalOf<GlobalModalBottomSheetState> {
    error("No GlobalModalBottomSheetState provided yet")
}

// region Preview

@AuroraPreview
@Composable
fun GlobalModalBottomSheetPreview() {
    AuroraTheme {
    }
}
// endregion
