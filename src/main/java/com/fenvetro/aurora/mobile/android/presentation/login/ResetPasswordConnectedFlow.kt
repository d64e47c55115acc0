/*
 * Filters a flow to its Connected values by collecting the source through a
 * ResetPasswordConnectedCollector wrapped around each downstream collector.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ResetPasswordConnectedFlow(private val flow: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect(ResetPasswordConnectedCollector(collector))
  }
}
