/*
 * Draws a toolbar icon whose vector resource getToolbarIconRes picks from isActive. It has no
 * content description and uses a Color.Unspecified tint, so the vector's own colors are kept.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

internal class ToolbarIcon(private val isActive: Boolean) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(getToolbarIconRes(isActive)),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
