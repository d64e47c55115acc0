/*
 * Holds one shared composable lambda that draws FullscreenProgress, so callers reuse a single
 * instance instead of creating their own.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

/**
 * Static singleton instances of @Composable lambdas.
 */
internal object PasscodeChangeContentSingletons {
  val lambda1: @Composable() () -> Unit = {
      FullscreenProgress()
  }
}
