/*
 * Holds one fixed composable lambda that renders ContentEmpty with literal sample texts for its
 * message and its button.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$ContentEmptyKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ContentEmpty(
            messageText = "Some message",
            buttonText = "Button name",
        )
    }
}
