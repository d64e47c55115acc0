/*
 * Talks to the accounts API: selectAccount sends a change request naming the chosen account, and
 * getAccounts turns the stream of account responses into domain accounts through the mapping
 * registry.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsApi
import app.ui.AccountsRepo
import app.ui.ChangeRequests
import app.ui.MappingRegistry
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountsRepoImpl(
    private val accountsApi: AccountsApi,
    private val mapper: MappingRegistry,
) : AccountsRepo {

    override suspend fun selectAccount(accountId: Long) {
        val changeSub = accountsApi.setCurrent()
        val changeRequest = AccountChangeRequestTO().apply {
            accountKey = AccountKeyTO().apply {
                // The account key field takes an Int, so the Long id is narrowed with toInt.
                id = accountId.toInt()
            }
        }
        ChangeRequests.send(changeSub, changeRequest)
    }

    override fun getAccounts(): Flow<List<Account>> =
        accountsApi.accounts()
            .requestFlow(AccountsRequestTO())
            .map {
                // The cast throws ClassCastException if the flow emits anything other than
                // AccountsResponseTO.
                mapper.map<List<Account>>(it as AccountsResponseTO)
            }
}
