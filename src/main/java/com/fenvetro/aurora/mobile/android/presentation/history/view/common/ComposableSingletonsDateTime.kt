/*
 * Holds one fixed composable lambda that renders DateTime for the current moment at DATE_TIME
 * priority.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.runtime.Composable
import java.util.Date

object `ComposableSingletons$DateTimeKt` {
    internal val lambda_1: @Composable () -> Unit = {
        DateTime(
            date = Date(),
            priority = Priority.DATE_TIME,
        )
    }
}
