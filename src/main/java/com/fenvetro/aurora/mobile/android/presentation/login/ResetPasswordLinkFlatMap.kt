/*
 * For each incoming value, casts it to Connected and re-emits the view model's reset-password link
 * flow into the collector.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class ResetPasswordLinkFlatMap(private val viewModel: LoginViewModel) {
  suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    value: Any?
  ) {
    val connected = value as Connected
    // emitAll suspends until the link flow completes, so this call stays suspended while that flow
    // keeps emitting.
    collector.emitAll(viewModel.extLinks.resetPasswordLink)
  }
}
