package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Content drawn inside a scaffold, given the padding the scaffold's bars take.
 */
interface BooleanComposableContent {
    @Composable
    operator fun invoke(innerPadding: PaddingValues)
}
