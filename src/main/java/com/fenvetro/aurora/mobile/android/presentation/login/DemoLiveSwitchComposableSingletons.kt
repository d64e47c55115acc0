/*
 * Holds one shared composable lambda that renders DemoLiveSwitch with its own local platform
 * state, starting on LIVE.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object `ComposableSingletons$DemoLiveSwitchKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1` = composableLambdaInstance(
        key = -2078058132,
        tracked = false,
        block = @Composable {
            // remember keeps the choice across recompositions, and writes through the delegated
            // var recompose this block.
            var currentPlatform by remember { mutableStateOf(LoginViewModel.Data.Platform.LIVE) }

            // The callback stores the picked platform locally, so a tap flips the switch shown
            // here and nothing else.
            DemoLiveSwitch(
                currentPlatform,
                { currentPlatform = it }
            )
        }
    ) as (Composer, Int) -> Unit
}
