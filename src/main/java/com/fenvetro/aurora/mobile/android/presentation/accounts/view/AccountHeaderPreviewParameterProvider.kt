/*
 * Supplies each entry of accountCardHeaderDataList to Compose previews as an AccountCardHeaderData
 * parameter.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class AccountHeaderPreviewParameterProvider :
    CollectionPreviewParameterProvider<AccountCardHeaderData>(accountCardHeaderDataList)
