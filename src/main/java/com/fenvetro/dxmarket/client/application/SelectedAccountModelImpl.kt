/*
 * Exposes the selected account from AccountsRepo. Each list of accounts from the repo's flow,
 * turned into an Observable, is reduced to the entry whose id matches the selected id. That lookup
 * also caches the entry's stake type, currency code and cash type. Those cached getters reflect
 * only the last list an account subscriber processed and keep their defaults until then.
 */
package com.fenvetro.dxmarket.client.application

import com.fenvetro.dxmarket.client.extensions.RxOptional
import com.fenvetro.dxmarket.client.ui.autorized.base.SelectedAccountModel
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import io.reactivex.Observable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking

internal class SelectedAccountModelImpl(
    private val accountsRepo: AccountsRepo,
) : SelectedAccountModel {

    private var lastAccountStakeType = StakeType.UNKNOWN
    private var lastAccountCurrency = ""
    private var lastAccountCashType = CashType.UNKNOWN

    /**
     * Each read builds a new chain; the cache updates only while something subscribes to it.
     */
    override val account: Observable<RxOptional<AccountData>>
        get() = accountsRepo.accounts
            .map { it.accounts }
            .asObservable()
            .map(::selectAccount)

    /**
     * Reads the selected id on every emission, so each list is matched against the current
     * selection; no match resets all three cached values to their defaults.
     */
    private fun selectAccount(accounts: List<AccountData>): RxOptional<AccountData> {
        val account = RxOptional.of(accounts
            .firstOrNull { it.accountKey.id == getAccountId() })

        lastAccountStakeType = if (account.isPresent()) account.require.stakeType else StakeType.UNKNOWN
        lastAccountCurrency = if (account.isPresent()) account.require.accountCurrency.currencyCode else ""
        lastAccountCashType = if (account.isPresent()) account.require.cashType else CashType.UNKNOWN

        return account
    }

    override val selectedAccountId: Int
        get() = getAccountId()

    override val selectedAccountCurrency: String
        get() = lastAccountCurrency

    override val selectedAccountStakeType: StakeType
        get() = lastAccountStakeType

    override val selectedAccountCashType: CashType
        get() = lastAccountCashType

    /**
     * Blocks the calling thread until the repo's flow yields its first value; a null id becomes 0,
     * so only an account with id 0 can then match.
     */
    fun getAccountId(): Int = runBlocking {
        accountsRepo.selectedAccountId.first() ?: 0
    }
}
