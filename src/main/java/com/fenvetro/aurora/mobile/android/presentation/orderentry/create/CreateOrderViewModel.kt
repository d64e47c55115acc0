package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.model.accounts.Account.CashType
import app.ui.GetCurrentAccountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class CreateOrderViewModel(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase
) : StateViewModel(Unit) {

    /**
     * The order entry to open, sent once; the screen that collects it navigates there.
     */
    val effects: Flow<OrderEntryEvent> = results().filterIsInstance<OrderEntryEvent>()

    init {
        // Opens the order entry matching the cash type of the current account.
        launchInScope {
            // Only the first account emission is used, after which collection stops, so later
            // account switches do not reopen order entry.
            when(getCurrentAccountUseCase()
                .map { account -> account.cashType }
                .first()
            ) {
                // Any cash type other than Margin or Cash sends no event.
                CashType.Margin -> OrderEntryEvent.OpenMarginOrder
                CashType.Cash -> OrderEntryEvent.OpenCashOrder
                else -> null
            }?.let { event -> send(event) }
        }
    }

    internal sealed interface OrderEntryEvent {

        data object OpenCashOrder: OrderEntryEvent

        data object OpenMarginOrder: OrderEntryEvent
    }
}
