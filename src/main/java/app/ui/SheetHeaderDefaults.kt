package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Default insets of a bottom sheet header: the screen's 16dp start inset, and a small end inset,
 * since the 44dp close button already carries its own touch area.
 */
object SheetHeaderDefaults {
    fun contentPadding(): PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
}
