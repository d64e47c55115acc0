/*
 * Keeps one composable lambda, created once at file level, that shows FullscreenProgress and takes
 * no arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

@Suppress("ktlint:standard:backing-property-naming")
internal val lambda1: @Composable () -> Unit =
    @Composable { FullscreenProgress() }
