/*
 * Holds one shared composable lambda that draws an unfold-more vector icon tinted with the default
 * icon color. Because it is an object field, every reference gets the same instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.fenvetro.dxmarket.library.R

internal object ComposableSingletonsCurrencyPickerKt {
    /**
     * The unchecked cast narrows the returned composable lambda to the (Composer, Int) -> Unit
     * shape that composable content parameters take.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1218109023, false, @Composable {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_unfold_more),
                contentDescription = null,
                tint = colorResource(id = R.color.icon_default_bg),
            )
        }) as (Composer, Int) -> Unit
}
