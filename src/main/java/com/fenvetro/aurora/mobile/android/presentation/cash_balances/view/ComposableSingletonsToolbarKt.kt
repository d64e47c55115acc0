/*
 * Keeps the toolbar's back-arrow icon from the Aurora icon set as one stored composable lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora

object ComposableSingletonsToolbarKt {
  /**
   * contentDescription is null, so this icon gives accessibility services no label of its own.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Icon(imageVector = Icons.Aurora.ArrowBack, contentDescription = null)
  }
}
