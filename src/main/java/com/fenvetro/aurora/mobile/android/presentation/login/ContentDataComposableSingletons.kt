/*
 * Holds one shared composable lambda, built once with the object, that draws the splash drawable
 * as a decorative Image; it takes an AnimatedVisibilityScope so it fits animated-content slots.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.fenvetro.dxmarket.library.R

internal object `ComposableSingletons$ContentDataKt` {
    /**
     * The cast exposes the block as a plain function type, with the Composer and an Int flags
     * argument after the scope.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1` = composableLambdaInstance(
        key = 1431767766,
        tracked = false,
        block = @Composable { animatedContentScope: AnimatedVisibilityScope ->
            Image(
                painter = painterResource(id = R.drawable.splash),
                contentDescription = null
            )
        }
    ) as (AnimatedVisibilityScope, Composer, Int) -> Unit
}
