package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the views name by their role; [toIcon] gives the vector to draw. */
object IconRes

val IconRes.Retry: ImageVector get() = Icons.Filled.Refresh

fun ImageVector.toIcon(): ImageVector = this
