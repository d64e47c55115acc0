package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.model.accounts.Account.CashType
import app.ui.GetCurrentAccountUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class CreateOrderViewModel(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase
) : StateViewModel<Unit, CreateOrderViewModel.OrderEntryEvent>(state = Unit) {

    init {
        // Opens the order entry matching the first known cash type of the current account.
        launch {
            // Only the first account emission with a known cash type is used, after which
            // collection stops, so later account switches do not reopen order entry.
            when(getCurrentAccountUseCase()
                .map { account -> account.cashType }
                .filter { cashType -> cashType != CashType.Unknown }
                .first()
            ) {
                // Any cash type other than Margin or Cash sends no event.
                CashType.Margin -> OrderEntryEvent.OpenMarginOrder
                CashType.Cash -> OrderEntryEvent.OpenCashOrder
                else -> null
            }?.let { event -> handleEvent(event) }
        }
    }

    internal sealed interface OrderEntryEvent {

        data object OpenCashOrder: OrderEntryEvent

        data object OpenMarginOrder: OrderEntryEvent
    }
}
