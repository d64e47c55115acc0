/*
 * Closes the date picker by nulling its data, and drops any shown error along with it.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data

internal fun Data.datePickerDismissed(): Data {
    return copy(datePicker = null, error = null)
}
