/*
 * Holds one composable lambda, created once in an object, that draws FullscreenProgress whenever
 * it is invoked.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

internal object `ComposableSingletons$NewsListScaffoldKt` {
    internal val lambda_1: @Composable () -> Unit = {
        FullscreenProgress()
    }
}
