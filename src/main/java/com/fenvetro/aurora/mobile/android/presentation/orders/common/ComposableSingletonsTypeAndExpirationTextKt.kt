/*
 * Holds one composable lambda in a singleton object. The lambda renders TypeAndExpirationText for
 * a stop-limit order that expires at the end of the day, and callers can share this single
 * instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.runtime.Composable

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

@Suppress("ClassName")
object `ComposableSingletons$TypeAndExpirationTextKt` {
  // Start of generated lambdas

  internal val lambda_1: @Composable () -> Unit = @Composable {
    TypeAndExpirationText(type = OrderData.Type.STOP_LIMIT,
	    expiration = OrderData.Expiration.DAY)
  }

  // End of generated lambdas
}
