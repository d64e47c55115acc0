/*
 * Supplies each entry of accountsPreview as its own value to a Compose preview that uses this
 * provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData

class AccountDataPreviewParameterProvider : CollectionPreviewParameterProvider<AccountData>(
    accountsPreview
)
