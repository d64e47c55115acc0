/*
 * Feeds each list in accountMetricsPreview to a preview as one parameter, so one preview shows a
 * whole metric set.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric

private class CashAccountCardParameterProvider :
    CollectionPreviewParameterProvider<List<AccountMetric>>(accountMetricsPreview)
