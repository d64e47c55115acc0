/*
 * Holds three fixed composable lambdas that render HintBar with sample trade text, one with error
 * set and two without.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.hint_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample HintBar content: error state, normal state and an overflowing message.
internal object HintBarComposableSingletons {
    /**
     * Same message as lambda2, so the two differ only in the error flag.
     */
    val lambda1: @Composable () -> Unit = {
        HintBar(
            message = "Buy 2.00 EUR/USD 1,161314 Stop,Limit ID 4321:1",
            modifier = Modifier,
            error = true
        )
    }

    val lambda2: @Composable () -> Unit = {
        HintBar(
            message = "Buy 2.00 EUR/USD 1,161314 Stop,Limit ID 4321:1",
            modifier = Modifier,
            error = false
        )
    }

    /**
     * Uses much longer text than the other two while keeping error false.
     */
    val lambda3: @Composable () -> Unit = {
        HintBar(
            message = "Overflow overflow Overflow overflow Overflow overflow overflow overflow",
            modifier = Modifier,
            error = false
        )
    }
}
