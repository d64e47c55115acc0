/*
 * Defines two composable lambdas that draw nothing; one takes an error state and ignores it.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

internal val stateCrossfadeErrorContent: @Composable (ScreenViewModel.State.Error) -> Unit = {}

internal val stateCrossfadeEmptyContent: @Composable () -> Unit = {}
