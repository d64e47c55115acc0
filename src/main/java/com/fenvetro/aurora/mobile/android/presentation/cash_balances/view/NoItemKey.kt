/*
 * Mapping that ignores its argument and returns null for any item.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

object NoItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
