/*
 * Holds one composable lambda in a singleton object. The lambda draws the cancel-circle drawable
 * as an icon with no content description, and callers can share this single instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.fenvetro.dxmarket.library.R

@Suppress("ClassName")
object `ComposableSingletons$CancelOrdersBottomSheetKt` {
  // Start of generated lambdas

  internal val lambda_1: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_cancel_circle),
	    contentDescription = null)
  }

  // End of generated lambdas
}
