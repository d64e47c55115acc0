/*
 * Builds an account lookup from the client's accounts feed and resolves the cash type of the
 * currently selected account. The lookup is created once, at construction, from the app-scope
 * entry point. Each read of selectedAccountCashType blocks the calling thread to take the first
 * selected-account id from the authorized-scope repository. It then looks that id up and maps the
 * enum to CashType.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.dxmarket.client.conf.data.DataHolder as BaseViewModel
import com.fenvetro.dxmarket.client.model.lo.AccountModel as AccountLookup
import com.fenvetro.dxmarket.client.ui.app.AppScopeEntryPoint
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScopeEntryPoint
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.session.PipestoneClient as ApiClient
import dagger.hilt.EntryPoints
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AccountModelDataHolder(application: MarketApplication) : BaseViewModel(application) {
    /**
     * Evaluated once when the holder is constructed; when the application has no client this is
     * null and selectedAccountCashType is always UNKNOWN.
     */
    val accountLookup: AccountLookup? = application.apiClient?.let { apiClient ->
        AccountLookup(
            loadFeed(apiClient)
        )
    }

    val selectedAccountCashType: CashType
        get() {
            val selectedAccountId = runBlocking {
                // first() suspends until the flow emits once; a null id is replaced by -1 before
                // the lookup.
                app.accounts().selectedAccountId.first() ?: -1
            }
            // Any null in the chain (no lookup, no account for the id or no cash type) yields
            // UNKNOWN.
            return accountLookup?.getAccountTO(selectedAccountId)?.cashType?.toCashType()
                ?: CashType.UNKNOWN
        }

    /**
     * Only CASH and MARGIN have counterparts; every other enum value maps to UNKNOWN.
     */
    fun AccountCashTypeEnum.toCashType(): CashType {
        return when (this) {
            AccountCashTypeEnum.CASH -> CashType.CASH
            AccountCashTypeEnum.MARGIN -> CashType.MARGIN
            else -> CashType.UNKNOWN
        }
    }

    companion object {
        private fun loadFeed(apiClient: ApiClient): Feed<AccountsRequestTO, AccountsResponseTO> = apiClient.getFeed(AppFeeds.ACCOUNTS)

        /**
         * The client of the application's connection, taken from its singleton component.
         */
        private val MarketApplication.apiClient: ApiClient?
            get() = EntryPoints.get(this, AppScopeEntryPoint::class.java).clientModel().client

        /**
         * The repository is fetched anew through the entry point on each call, not cached.
         */
        private fun MarketApplication.accounts(): AccountsRepo =
            EntryPoints.get(this, AuthorizedScopeEntryPoint::class.java).accountRepo().get()
    }
}
