/*
 * Wraps a downstream collector and forwards only values that are Connected, dropping every other
 * emitted value so downstream sees connection events alone.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected

import kotlinx.coroutines.flow.FlowCollector

private class ResetPasswordConnectedCollector<T>(private val unsafeFlow: FlowCollector<Any?>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value is Connected) {
      unsafeFlow.emit(value)
    }
  }
}
