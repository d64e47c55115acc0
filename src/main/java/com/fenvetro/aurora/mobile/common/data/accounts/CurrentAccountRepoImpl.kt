/*
 * Persists the selected account id as a long preference in the shared DataStore;
 * setSelectedAccountId writes it and observeSelectedAccount emits its current and later values.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.DataStoreHolder
import app.ui.TaskAction
import app.ui.shared
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.longPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CurrentAccountRepoImpl(
    private val dataStoreHolder: DataStoreHolder,
) : TaskAction {

    /**
     * flatten turns the mapped flow into the single preference that both methods read and write.
     */
    private val selectedAccount = dataStoreHolder.get()
        .shared()
        .map { it.longPref(key = "accounts.selected_id") }
        .flatten()

    override suspend fun setSelectedAccountId(accountId: Long) {
        selectedAccount.set(value = accountId)
    }

    override fun observeSelectedAccount(): Flow<Long?> = selectedAccount.get()
}
