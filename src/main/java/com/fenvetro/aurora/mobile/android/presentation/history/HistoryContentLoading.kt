/*
 * Exposes the shared ContentLoading composable as a parameterless composable lambda value, adding
 * nothing of its own.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.ContentLoading

val HistoryContentLoading: @Composable () -> Unit = {
    ContentLoading()
}
