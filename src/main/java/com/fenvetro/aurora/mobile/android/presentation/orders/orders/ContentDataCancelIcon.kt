/*
 * Defines a shared composable lambda that draws the cancel vector icon at 20 dp, tinted with the
 * selected-icon background color.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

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
 * Held as a value, so it can be passed straight into any composable slot; the null content
 * description marks the icon as decorative for accessibility.
 */
internal val cancelIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cancel),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colorResource(id = R.color.icon_selected_bg),
    )
}
