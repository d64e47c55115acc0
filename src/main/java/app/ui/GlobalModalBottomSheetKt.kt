/*
 * Draws an app-wide modal bottom sheet whose visible body is an inner Surface, while the outer
 * material layout stays transparent, flat and rectangular. A GlobalModalBottomSheetState holds
 * both the swipe state and the composable currently shown in the sheet. The main screen content
 * gets that state through LocalGlobalModalBottomSheetState, so descendants can reach the sheet
 * without passing it down by hand.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet.GlobalModalBottomSheetState

/**
 * Passes its state to the main content, and draws the sheet body from state.currentSheetContent
 * using the caller's shape, colours and elevation.
 */
@Composable
fun GlobalModalBottomSheet(
    modifier: Modifier = Modifier,
    state: GlobalModalBottomSheetState = rememberGlobalModalBottomSheetState(ModalBottomSheetValue.Hidden),
    shape: Shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
    ),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scrimColor: Color = MaterialTheme.colors.background.copy(alpha = 0.6f),
    content: @Composable () -> Unit
) {
    // The layout gets RectangleShape, zero elevation and a transparent background so that only the
    // inner Surface draws the sheet's shape and shadow.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetShape = RectangleShape,
        sheetElevation = 0.dp,
        sheetState = state.sheetState,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = contentColor,
        scrimColor = scrimColor,
        content = {
            CompositionLocalProvider(
                LocalGlobalModalBottomSheetState provides state,
                content = content
            )
        },
        sheetContent = {
            // Elevation animates down to zero while the sheet is hidden
            val animatedElevation by
            animateDpAsState(
                when (state.sheetState.targetValue) {
                    // Keys on targetValue rather than currentValue, so the shadow starts to fade
                    // as soon as a hide begins instead of after the slide ends. HalfExpanded and
                    // Expanded both keep the full elevation.
                    ModalBottomSheetValue.Hidden -> 0.dp
                    else -> elevation
                }
            )
            Spacer(modifier = Modifier.height(1.dp))
            val statusBarTopPadding = 10.dp
            Surface(
                modifier = Modifier.padding(top = statusBarTopPadding),
                shape = shape,
                color = backgroundColor,
                contentColor = contentColor,
                elevation = animatedElevation,
                content = { state.currentSheetContent(this, state.sheetState) }
            )
        }
    )
}

/**
 * Convenience overload that builds its own state from an initial value. Its skipHalfExpanded
 * default is false, while rememberGlobalModalBottomSheetState defaults it to true.
 */
@Composable
fun GlobalModalBottomSheet(
    modifier: Modifier = Modifier,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    skipHalfExpanded: Boolean = false,
    shape: Shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
    ),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scrimColor: Color = MaterialTheme.colors.background.copy(alpha = 0.6f),
    content: @Composable () -> Unit
) {
    // The state is remembered here, so it lives only as long as this call site stays in the
    // composition.
    val state: GlobalModalBottomSheetState = rememberGlobalModalBottomSheetState(
        initialValue = value,
        skipHalfExpanded = skipHalfExpanded
    )

    // Delegates to the state-taking overload, so both overloads share one drawing path.
    GlobalModalBottomSheet(
        modifier = modifier,
        state = state,
        shape = shape,
        elevation = elevation,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        scrimColor = scrimColor,
        content = content
    )
}

// Helpers //
/**
 * Creates and remembers a [GlobalModalBottomSheetState] wrapping a modal bottom sheet state.
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation that will be used to animate to a new state.
 * @param skipHalfExpanded Whether the half expanded state is skipped.
 * @param confirmValueChange Optional callback invoked to confirm or veto a pending state change.
 */
@Composable
fun rememberGlobalModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    skipHalfExpanded: Boolean = true,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
): GlobalModalBottomSheetState {
    // Forwards every argument to rememberModalBottomSheetState, which keeps the inner sheet state
    // across recompositions.
    return GlobalModalBottomSheetState(
        rememberModalBottomSheetState(
            initialValue = initialValue,
            animationSpec = animationSpec,
            confirmValueChange = confirmValueChange,
            skipHalfExpanded = skipHalfExpanded,
        )
    )
}

/**
 * Default factory for the composition local, used when no GlobalModalBottomSheet has provided a
 * state above the reader.
 */
fun missingGlobalModalBottomSheetState(): GlobalModalBottomSheetState {
    // Throws IllegalStateException, so reading the local outside a GlobalModalBottomSheet's
    // content fails at once.
    error("No GlobalModalBottomSheetState provided yet")
}

/**
 * Built with compositionLocalOf, so readers recompose when the provided state instance changes.
 */
val LocalGlobalModalBottomSheetState = compositionLocalOf(defaultFactory = ::missingGlobalModalBottomSheetState)
