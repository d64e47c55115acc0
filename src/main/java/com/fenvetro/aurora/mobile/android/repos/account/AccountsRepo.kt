package com.fenvetro.aurora.mobile.android.repos.account

import app.AccountsApi
import app.DataStoreHolder
import app.toAccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.easyprefs.intPref
import com.fenvetro.easyprefs.stringPref
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

internal class AccountsRepo(
    private val appScope: CoroutineScope,
    private val dataStoreHolder: DataStoreHolder,
    private val api: AccountsApi,
) {
    /**
     * The preference is rebuilt for each data store the holder emits.
     */
    private val displayCurrency = dataStoreHolder.get().asFlow().map {
        stringPref(it, "accounts.display_currency_code")
    }.flatten()
    private val selectedId = dataStoreHolder.get().asFlow().map {
        intPref(it, "accounts.selected_id")
    }.flatten()

    fun observeAccounts(): Flow<AccountListData> {
        // A missing display currency is requested as an empty string
        val requests = displayCurrency.get().map { it ?: "" }.map {
            // A fresh request object is built for each display currency value emitted, including
            // the empty-string fallback.
            AccountsRequestTO().apply {
                setDisplayMetricsCurrency(it)
            }
        }
        return api.accounts().toFlow(requests).map(
            ::toAccountListData,
        )
    }

    /**
     * The write runs in appScope rather than the caller's scope, so cancelling the caller only
     * abandons the await and does not cancel the write itself.
     */
    suspend fun setDisplayCurrency(value: String) =
        appScope.async { displayCurrency.set(value) }.await()
}
