/*
 * Feeds every PlatformType constant to toolbar previews, one preview per value, in declaration
 * order.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

private class ToolbarPreviewDataProvider :
    CollectionPreviewParameterProvider<PlatformType>(PlatformType.values().toList())
