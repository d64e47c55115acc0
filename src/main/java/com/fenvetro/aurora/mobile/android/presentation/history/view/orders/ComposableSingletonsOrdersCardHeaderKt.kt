/*
 * Keeps one shared composable lambda that draws the rejected icon from the library's drawables.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fenvetro.dxmarket.library.R

object `ComposableSingletons$OrdersCardHeaderKt` {
    internal val lambda_1: @Composable () -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        798986377, false
    ) @Composable {
        // The vector is read from resources during composition, and the null content description
        // marks the icon as decorative for accessibility services.
        Icon(
            ImageVector.vectorResource(id = R.drawable.ic_rejected),
            contentDescription = null
        )
    } as @Composable () -> Unit
}
