/*
 * Builds the state after an account-selector press, storing the pressed item as the account.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input

internal fun Data.accountSelected(input: Input): Data {
    // The input must be an AccountSelectorItemPressed or the cast throws; reportLoading is reset
    // to false.
    return copy(
        account = (input as Input.AccountSelectorItemPressed).item,
        reportLoading = false,
    )
}
