/*
 * Feeds accountMetricsPreview to MarginAccountCardBodyPreview, with each inner list becoming one
 * preview's data parameter.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric

internal class MarginAccountCardParameterProvider :
    CollectionPreviewParameterProvider<List<AccountMetric>>(accountMetricsPreview)
