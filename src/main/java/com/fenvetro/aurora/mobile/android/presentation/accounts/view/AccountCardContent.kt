package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData

/**
 * The inside of an account card: background, header and the body for the account's cash type;
 * [onDetailsClick] is the cash body's balance details link. The net badge shows for net-based
 * accounts. [isCompact] is taken for the caller's API; this layout has one size.
 */
@Composable
internal fun AccountCardContent(
    account: AccountData,
    isSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") isCompact: Boolean,
    onDetailsClick: () -> Unit,
) {
    ConstraintLayout {
        ConstraintLayoutContent(
            account = account,
            isSelected = isSelected,
            isNetBasedEnabled = true,
            onDetailsClick = onDetailsClick,
        )
    }
}
