/*
 * Keeps two shared composable lambdas for toolbar icons, a back arrow and a close cross, each
 * built once so that composition reuses them instead of allocating new lambdas. Both draw an Icon
 * with the icon_default_bg tint and no content description. They differ only in their image vector
 * and key.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.dxmarket.library.R

/**
 * Static singletons of composable lambdas. We use them to avoid
 * un-necessary allocations of the lambdas.
 */
internal object `ComposableSingletons$ToolbarKt` {
    /**
     * Each lambda needs its own key. The block captures nothing, so sharing one instance changes
     * nothing about what it draws.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 387329607,
            tracked = false,
            block = @Composable {
                // With a null content description, accessibility services get no label for this
                // back icon.
                Icon(
                    imageVector = Icons.Aurora.ArrowBack,
                    contentDescription = null,
                    tint = colorResource(R.color.icon_default_bg)
                )
            }
        ) as Function2<Composer, Int, Unit>
    /**
     * Same as lambda_1 except for its distinct key and the icon it draws.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -676552514,
            tracked = false,
            block = @Composable {
                // Draws the Close vector from Icons.Aurora with the same tint as the back arrow.
                Icon(
                    imageVector = Icons.Aurora.Close,
                    contentDescription = null,
                    tint = colorResource(R.color.icon_default_bg)
                )
            }
        ) as Function2<Composer, Int, Unit>
}
