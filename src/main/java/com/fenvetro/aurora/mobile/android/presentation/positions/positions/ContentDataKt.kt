/*
 * Defines a shared composable lambda that draws a 20 dp cancel icon from the library drawable,
 * tinted with icon_selected_bg.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

/**
 * contentDescription is null, so accessibility services treat the icon as decorative and callers
 * must label any surrounding button.
 */
internal val cancelIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cancel),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colorResource(id = R.color.icon_selected_bg)
    )
}
