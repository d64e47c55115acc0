/*
 * Holds one shared composable lambda that draws the favourites button caption. It is built once,
 * when the object is first used, so every caller reuses the same instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.dxmarket.library.R

/**
 * Static singletons of composable lambdas. We use them to avoid
 * un-necessary allocations of the lambdas.
 */
internal object `ComposableSingletons$FavoritesButtonKt` {
    /**
     * The block takes AnimatedVisibilityScope as its receiver, so it fits as the content of an
     * AnimatedVisibility. It captures no values, which lets one instance serve for the object's
     * whole lifetime.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1223319496,
            tracked = false,
            block = @Composable fun AnimatedVisibilityScope.() {
                // The caption is end-aligned and uses the theme's caption style with the
                // list_description_text colour.
                Text(
                    stringResource(R.string.favourites_button_title),
                    modifier = Modifier,
                    color = colorResource(R.color.list_description_text),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.caption
                )
            }
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
