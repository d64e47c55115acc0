package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Rounded background of the account card, applied while its secondary section is shown.
 */
object AccountCardBackground {
    @Composable
    fun conditionalBackground(modifier: Modifier): Modifier {
        // The color comes from the theme at each composition, so it follows theme changes.
        val triadicColor = AppTheme2.colors.background.card
        // The bottom corners are 12 dp and the top ones 16 dp, matching the 16 dp corners of the
        // primary card placed on top.
        return modifier.background(
            color = triadicColor,
            shape = RoundedCornerShape(16.dp, 16.dp, 12.dp, 12.dp)
        )
    }
}
