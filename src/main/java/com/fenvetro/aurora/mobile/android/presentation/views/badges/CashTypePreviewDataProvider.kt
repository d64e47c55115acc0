/*
 * Supplies every CashType value, in declaration order, so AccountTypeBadgePreview renders one
 * preview per value.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.badges

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType

internal class CashTypePreviewDataProvider : CollectionPreviewParameterProvider<CashType>(
    CashType.values().toList()
)
