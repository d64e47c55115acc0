/*
 * Turns each emitted selected account into toolbar state in margin or cash form, and hands the
 * details request to the callback given at construction.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators
import io.reactivex.Observable

class SelectedAccountToolbarExchangeImpl(
        selectedAccount: Observable<AccountData>,
        private val onShowCurrentAccountDetails: () -> Unit
) : SelectedAccountToolbarExchange {

    /**
     * Built once, so every getState caller gets the same mapped stream, and the mapping runs for
     * each account the source emits.
     */
    private val stateObservableValue = selectedAccount.map(::selectedAccountState)

    override fun getState(): Observable<SelectedAccountToolbarState> {
        return stateObservableValue
    }

    override fun showCurrentAccountDetails() {
        onShowCurrentAccountDetails.invoke()
    }

    /**
     * Only MARGIN accounts show equity; every other cash type falls into the cash form and shows
     * balance.
     */
    private fun selectedAccountState(account: AccountData): SelectedAccountToolbarState {
        return when (account.cashType) {
            CashType.MARGIN -> SelectedAccountToolbarState.Margin(
                    accountDisplayCurrencyCode = account.displayCurrency.currencyCode,
                    accountEquity = account.accountEquity(),
                    platformType = account.platformType
            )
            else -> SelectedAccountToolbarState.Cash(
                    accountDisplayCurrencyCode = account.displayCurrency.currencyCode,
                    accountBalance = account.accountBalance(),
                    platformType = account.platformType
            )
        }
    }

    /**
     * Takes the first EQUITY metric; if there is none or its value is null, a dash is shown
     * instead of a number.
     */
    private fun AccountData.accountEquity(): CharSequence {
        return accountMetrics.firstOrNull { it.key == AccountMetricKey.EQUITY }
                ?.value
                ?.formatDefaultPrecision()
                ?.withDecimalSeparators()
                ?: "—"
    }

    /**
     * Same as equity but reads BALANCE, with the same dash fallback.
     */
    private fun AccountData.accountBalance(): CharSequence {
        return accountMetrics.firstOrNull { it.key == AccountMetricKey.BALANCE }
                ?.value
                ?.formatDefaultPrecision()
                ?.withDecimalSeparators()
                ?: "—"
    }
}
