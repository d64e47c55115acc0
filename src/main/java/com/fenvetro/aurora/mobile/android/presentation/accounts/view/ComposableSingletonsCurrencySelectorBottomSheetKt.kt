/*
 * Holds one shared composable lambda that draws a 24 dp cancel-circle icon from a painter
 * resource. Because it is an object field, every reference gets the same instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

internal object ComposableSingletonsCurrencySelectorBottomSheetKt {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(-615553719, false, @Composable {
            // No tint is passed, so Icon uses the current content color. A null contentDescription
            // makes the icon decorative to accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_cancel_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }) as (Composer, Int) -> Unit
}
