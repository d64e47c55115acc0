/*
 * Provides the account list and the selected account by combining a preferences store with a
 * remote accounts API. Each value of the stored display currency becomes a request passed through
 * the API pipe, and each response is converted to app data. Preference writes are launched in the
 * app scope and awaited. Switching an account calls the server first and stores the id only after
 * that call returns.
 */
package com.fenvetro.aurora.mobile.android.repos.account

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.account.converters.toTO
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.pipes.api.AccountsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.easyprefs.intPref
import com.fenvetro.easyprefs.stringPref
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountsRepo(
    private val appScope: CoroutineScope,
    private val prefs: DataStore<Preferences>,
    private val api: AccountsApi,
) {
    private val displayCurrency = prefs.stringPref("accounts.display_currency_code")
    private val selectedId = prefs.intPref("accounts.selected_id")

    /**
     * Each read calls observeAccounts, so every access builds a new flow.
     */
    val accounts: Flow<AccountListData>
        get() = observeAccounts()

    /**
     * The stored id of the selected account, null until one is chosen.
     */
    val selectedAccountId: Flow<Int?>
        get() = selectedId.get()

    fun observeAccounts(): Flow<AccountListData> {
        // A missing display currency is requested as an empty string
        val requests = displayCurrency.get().map { it ?: "" }.map {
            // A fresh request object is built for every currency value the preference emits.
            AccountsRequestTO().apply {
                setDisplayMetricsCurrency(it)
            }
        }
        // The request flow is handed to the accounts pipe, and each response is mapped with
        // toData.
        return api.accounts().toFlow(requests).map(
            AccountsResponseTO::toData,
        )
    }

    /**
     * The write runs as a job of appScope, not of the caller, so cancelling the caller makes await
     * throw but does not cancel the write.
     */
    suspend fun setDisplayCurrency(value: String) =
        appScope.async { displayCurrency.set(value) }.await()

    /**
     * Uses the same appScope pattern as setDisplayCurrency.
     */
    suspend fun setSelectedAccountId(id: Int) =
        appScope.async { selectedId.set(id) }.await()

    /**
     * Switches the session's account on the server, then stores it as the selected one; a failed
     * switch leaves the stored id unchanged.
     */
    suspend fun switchAccount(key: AccountKey) {
        api.setCurrent().suspendable(AccountChangeRequestTO().apply { setAccountKey(key.toTO()) })
        setSelectedAccountId(key.id)
    }
}
