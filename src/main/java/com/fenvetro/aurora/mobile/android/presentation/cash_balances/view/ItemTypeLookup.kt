/*
 * Content type lookup for lazy rows: it applies typeOf to the item at each index, and that index
 * must lie inside the list.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics

class ItemTypeLookup(
    private val typeOf: (Any) -> Any?,
    private val items: List<MultiCurrencyMetrics>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = typeOf(items[index])
}
