/*
 * Turns the view model's balances list into lazy-list rows: one row per balance, drawn by
 * ItemContent, with ItemTypeLookup supplying each row's content type.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel

class BalancesItemsBuilder(
   private val data: CashBalancesViewModel.Data
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) = addItems(scope)

    fun addItems(scope: LazyListScope) {
        val list = data.balances
        val content = ItemContent(list)
        // With a null key, rows are keyed by position. Count equals the list size, so every index
        // that reaches ItemContent is inside the list.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemTypeLookup(NoItemKey, list),
            itemContent = content
        )
    }
}
