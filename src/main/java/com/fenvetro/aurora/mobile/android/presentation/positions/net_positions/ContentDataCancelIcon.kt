/*
 * Defines a reusable cancel icon: the cancel vector drawable drawn at a fixed 20dp size and tinted
 * from a color resource.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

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
 * This is a composable lambda value rather than a function, so it can be passed directly where a
 * composable slot is expected.
 */
internal val ContentDataCancelIcon = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cancel),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colorResource(id = R.color.icon_selected_bg)
    )
}
