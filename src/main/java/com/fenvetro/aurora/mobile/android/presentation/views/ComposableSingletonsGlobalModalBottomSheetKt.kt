/*
 * Keeps four shared row-scoped composable lambdas. Each one draws a single fixed Text label,
 * either the show label or the close label for modal #1 or modal #2.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsGlobalModalBottomSheetKt {
    /**
     * These lambdas hold no state and do not refer to each other, so each can be passed on its
     * own.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Close modal #1")
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text("Show modal #1")
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text("Close modal #2")
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text("Show modal #2")
    }
}
