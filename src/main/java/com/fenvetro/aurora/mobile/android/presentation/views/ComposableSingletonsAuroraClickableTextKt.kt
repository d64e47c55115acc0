/*
 * Holds one composable lambda, built on first access of the object, that shows AuroraClickableText
 * with a fixed string and a click handler doing nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$AuroraClickableTextKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        419193903,
        false,
        @Composable {
            AuroraClickableText(
                "Some clickable text",
                onClick = {})
        }) as Function2<Composer, Int, Unit>
}
