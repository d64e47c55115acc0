/*
 * Holds two internal composable lambdas, each with an empty body that emits no UI when invoked.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TwoOptionsSwitcherKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {}
}
