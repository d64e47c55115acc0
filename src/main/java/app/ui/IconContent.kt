/*
 * Draws a single ImageVector as a fixed-size icon.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class IconContent(
    private val icon: ImageVector,
) {
    @Composable
    fun Content() {
        // Fixed at 24 dp; the null contentDescription leaves the icon without a spoken label.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
        )
    }
}
