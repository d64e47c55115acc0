package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

/**
 * A [CollectionPreviewParameterProvider] for the [CurrencyData] class.
 * This provider supplies multiple sample currencies for preview purposes in development tools.
 *
 * @constructor Initializes the provider with a predefined list of currencies (`currenciesPreview`).
 */
internal class CurrencyDataPreviewParameterProvider : CollectionPreviewParameterProvider<CurrencyData>(
    collection = currenciesPreview
)
