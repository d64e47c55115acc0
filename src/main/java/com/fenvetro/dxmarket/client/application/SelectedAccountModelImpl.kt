package com.fenvetro.dxmarket.client.application

import app.ui.RxOptional
import app.ui.SelectedAccountModel
import app.ui.asHolder
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import io.reactivex.Observable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking

/**
 * Picks the current account from the repo's account list and remembers its stake type and
 * currency.
 */
internal class SelectedAccountModelImpl(
    private val accountsRepo: AccountsRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
) : SelectedAccountModel {

    /**
     * Both fields are overwritten on every account list emission, falling back to UNKNOWN and ""
     * when no account matches.
     */
    private var lastAccountStakeType = StakeType.UNKNOWN
    private var lastAccountCurrency = ""

    override fun observeSelectedAccount(): Observable<RxOptional<AccountData>> =
        accountsRepo.accounts()
            .map(AccountListData::accounts)
            .asObservable()
            .map(::selectAccount)

    /**
     * Returns an empty holder when no account has the current id.
     */
    private fun selectAccount(accounts: List<AccountData>): RxOptional<AccountData> {
        val account = accounts
            .firstOrNull { it.accountKey.accountId == getAccountId() }
            .asHolder()

        lastAccountStakeType = if (account.hasValue) account.require().stakeType else StakeType.UNKNOWN
        lastAccountCurrency = if (account.hasValue) account.require().accountCurrency.code else ""

        return account
    }

    /**
     * Blocks the calling thread until the first id is emitted; a null id becomes 0.
     */
    fun getAccountId(): Int = runBlocking {
        currentAccountInteractor.getCurrentAccountId().first() ?: 0
    }
}
