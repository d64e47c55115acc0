/*
 * Row content for the balances list: each lazy item index is mapped to its metrics entry, which
 * balanceItemDirect draws inside the item scope.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics

class ItemContent(
    private val items: List<MultiCurrencyMetrics>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        balanceItemDirect(items[index])
    }
}
