/*
 * Adds an actions group to IconCatalog, reached as catalog.actions.rotate, which gives the filled
 * screen-rotation Material icon.
 */
package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.IconCatalog

/** The catalog's action icons. */
object ActionIcons

val IconCatalog.actions: ActionIcons get() = ActionIcons

val ActionIcons.rotate: ImageVector get() = Icons.Filled.ScreenRotation
