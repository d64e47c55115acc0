/*
 * Reads account data from the accounts API and turns it into display metrics and per-account lists
 * of display currencies. Both public methods send requests whose display currency defaults to
 * "AUTO", then convert response objects through the mapping registry. For metrics, one request is
 * built per symbol emitted by the given currency flow.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.AccountId
import app.AccountMetrics
import app.AccountMetricsRepo
import app.AccountsApi
import app.CurrencyInfo
import app.ui.MappingRegistry
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AccountMetricsRepoImpl(
    private val accountsApi: AccountsApi,
    private val mapper: MappingRegistry,
) : AccountMetricsRepo {

    /**
     * Picks the response's account whose key id matches; first throws NoSuchElementException when
     * none matches, which fails the flow.
     */
    override fun getAccountMetrics(accountId: Long, currencySymbol: Flow<String?>): Flow<AccountMetrics> =
        getAccounts(currencySymbol).map { accounts ->
            val account = accounts.accounts.first { it.key.id == accountId }
            // "AUTO" means the account's own currency is used for display
            val currency = if (accounts.defaultCurrency.code.equals("AUTO")) {
                account.currency
            } else {
                accounts.defaultCurrency
            }
            mapper.map<AccountMetrics>(account, "displayCurrency" to currency)
        }


    override fun getDisplayMetricsCurrencies(): Flow<Map<AccountId, List<CurrencyInfo>>> =
        requestFlow(accountsApi.accounts(), AccountsRequestTO().apply { displayMetricsCurrency = "AUTO" }).map { accounts ->
            val availableCurrencies = accounts.availableMetricsDisplayCurrencies.map { mapper.map<CurrencyInfo>(it) }
            // Each account gets the shared currency list with "AUTO" replaced by its own currency,
            // then entries with a repeated code are dropped, keeping the first: [AUTO, USD, EUR]
            // for a USD account gives [USD, EUR].
            accounts.accounts.associate { account ->
                mapper.map<AccountId>(account.key) to availableCurrencies.map { displayCurrency ->
                    if (displayCurrency.code == "AUTO") {
                        mapper.map<CurrencyInfo>(account.currency)
                    } else {
                        displayCurrency
                    }
                }.distinctBy { currencyInfo -> currencyInfo.code }
            }

        }

    private fun getAccounts(currencySymbol: Flow<String?>): Flow<AccountsResponseTO> =
        accountsApi.accounts().toFlow(
            currencySymbol.map {
                // A null symbol is sent as "AUTO".
                AccountsRequestTO().apply { displayMetricsCurrency = it ?: "AUTO" }
            }
        )

    companion object
}
