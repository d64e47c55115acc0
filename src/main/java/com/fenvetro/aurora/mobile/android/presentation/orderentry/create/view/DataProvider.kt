/*
 * Supplies each CreateCashOrderViewModel.Data in data to Compose previews, which render one
 * preview per element.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel

class DataProvider : CollectionPreviewParameterProvider<CreateCashOrderViewModel.Data>(data)
