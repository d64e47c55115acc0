package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

/**
 * A [CollectionPreviewParameterProvider] for providing test data
 * for a collection of currency list.
 *
 * This class is primarily used for previewing purposes in Compose Preview Components,
 * ensuring that the UI can be rendered with sample currency data during development and design.
 *
 * @constructor Initializes the provider with a single element: the list of sample currencies
 * (`currenciesPreview`).
 */
internal class CurrencyListDataPreviewParameterProvider : CollectionPreviewParameterProvider<List<CurrencyData>>(
    collection = listOf(currenciesPreview)
)
