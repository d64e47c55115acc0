/*
 * Holds one shared composable lambda that takes only the Composer and an Int flags argument and
 * draws FullscreenProgress, for login content to show while busy.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

internal object `ComposableSingletons$LoginContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1` = composableLambdaInstance(
        key = -1548218429,
        tracked = false,
        block = @Composable {
            FullscreenProgress()
        }
    ) as (Composer, Int) -> Unit
}
