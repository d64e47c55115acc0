/*
 * Keeps two shared composable lambdas. The second shows ElevatingToolbar and passes the first, a
 * row that only shows the Toolbar label, as its content.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ElevatingToolbarKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Toolbar")
    }

    /**
     * False fills the toolbar's first positional parameter, and lambda_1 supplies its RowScope
     * content.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            ElevatingToolbar(
                false,
                content = lambda_1,
            )
        }
}
