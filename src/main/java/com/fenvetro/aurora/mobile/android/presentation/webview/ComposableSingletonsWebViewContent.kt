/*
 * Keeps four composable lambdas as fixed properties of one object, so each lambda is a single
 * instance that callers can pass around instead of building a new one. Three take no title input:
 * a back arrow, a loading spinner and an error view that takes the error state, while the fourth
 * picks between a real title and a placeholder.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.LineText
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.shimmers.ShimmerField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack

/**
 * Shared @Composable lambdas used by the web view content.
 */
@Suppress("RedundantVisibilityModifier", "ClassName", "TopLevelPropertyNaming")
internal object `ComposableSingletons$WebViewContentKt` {

    /**
     * Back navigation icon.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // With contentDescription set to null, accessibility services announce no label for this
        // icon itself.
        Icon(
            imageVector = Icons.Aurora.ArrowBack,
            contentDescription = null,
        )
    }

    /**
     * Full-screen progress indicator shown while loading.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        FullscreenProgress()
    }

    /**
     * Error content for [ScreenViewModel.State.Error].
     */
    internal val lambda_3: @Composable (ScreenViewModel.State.Error) -> Unit = @Composable { state ->
        AuroraContentError(state)
    }

    /**
     * Title text, or a shimmer placeholder while the title is not yet known.
     */
    internal val lambda_4: @Composable AnimatedVisibilityScope.(String?) -> Unit = @Composable { title ->
        if (title != null) {
            // Only null falls through to the shimmer, so an empty string still takes this branch.
            LineText(title)
        } else {
            // The placeholder has a fixed 24dp by 128dp size because the title length is not known
            // yet, and clipping to the theme's small shape rounds its corners.
            ShimmerField(
                modifier = Modifier
                    .height(24.dp)
                    .width(128.dp)
                    .clip(MaterialTheme.shapes.small)
            )
        }
    }
}
