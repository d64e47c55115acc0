package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel

/**
 * Supplies each ModifyCashOrderViewModel.Data in data as a Compose preview parameter, so a preview
 * is drawn once per item.
 */
class DataProvider : CollectionPreviewParameterProvider<ModifyCashOrderViewModel.Data>(data)
