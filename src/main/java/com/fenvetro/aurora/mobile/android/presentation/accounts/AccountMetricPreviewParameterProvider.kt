/*
 * Supplies each metric in the first list of accountMetricsPreview as a preview value; any later
 * lists go unused.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric

class AccountMetricPreviewParameterProvider :
    CollectionPreviewParameterProvider<AccountMetric>(accountMetricsPreview[0])
