/*
 * Keeps one composable lambda, created once by composableLambdaInstance under a fixed key, which
 * draws FullscreenProgress; it is cast to Function2 over Composer and Int so it can be reused.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

/**
 * @suppress
 */
@Suppress("ktlint")
object `ComposableSingletons$PasscodeCreateContentKt` {
    // Shared progress placeholder shown while the passcode screen is loading
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(556309743, false, @Composable {
        FullscreenProgress()
    }) as Function2<Composer, Int, Unit>
}
