/*
 * Holds one shared, parameterless composable lambda that draws a 24dp cancel-circle icon tinted
 * with the icon_button_bg colour.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

internal object `ComposableSingletons$EnvSelectorBottomSheetKt` {
    /**
     * The cast exposes the block as a function taking only the Composer and an Int flags argument.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1` = composableLambdaInstance(
        key = 254648004,
        tracked = false,
        block = @Composable {
            // A null contentDescription leaves the icon out of accessibility announcements, and
            // the tint recolours the drawable to that single colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_cancel_circle),
                contentDescription = null,
                modifier = Modifier.size(size = 24.dp),
                tint = colorResource(id = R.color.icon_button_bg)
            )
        }
    ) as (Composer, Int) -> Unit
}
