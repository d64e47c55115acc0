package com.fenvetro.dxmarket.client.util

import app.ui.AccountLookup
import app.ui.ApiClient
import app.ui.BaseViewModel
import app.ui.DataProviders
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import com.fenvetro.pipestone.client.api.feeds.Feed as SymbolFeed
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AccountModelDataHolder(application: MarketApplication) : BaseViewModel(application) {
    /**
     * Null when the application has no api client, so every lookup through it falls back to
     * UNKNOWN.
     */
    val accountLookup: AccountLookup? = this.application.apiClient?.let { apiClient ->
        AccountLookup {
            loadFeed(apiClient)
        }
    }

    val selectedAccountCashType: CashType
        get() {
            // Blocks the calling thread until the selected account id is first emitted; -1 stands
            // in when none is selected.
            val selectedAccountId = runBlocking {
                application.repositories().accounts().selectedAccountId().first() ?: -1
            }
            return accountLookup?.find(selectedAccountId)?.cashType?.toCashType()
                ?: CashType.UNKNOWN
        }

    /**
     * Only CASH and MARGIN map to a known type; every other enum value becomes UNKNOWN.
     */
    fun AccountCashTypeEnum.toCashType(): CashType {
        return when (this) {
            AccountCashTypeEnum.CASH -> CashType.CASH
            AccountCashTypeEnum.MARGIN -> CashType.MARGIN
            else -> CashType.UNKNOWN
        }
    }

    companion object {
        private fun loadFeed(apiClient: ApiClient): SymbolFeed = apiClient.getFeed(DataProviders.accountsQuery)
    }
}
