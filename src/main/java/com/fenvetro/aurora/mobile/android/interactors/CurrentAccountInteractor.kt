/*
 * Picks the current account by combining the repo's selected id with its account list. It reports
 * that account's id, cash type and platform type to the crash reporter as custom attributes.
 * onPostLogin and set first change the selection in the repo, then read one value from get() and
 * report it.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CurrentAccountInteractor(
    private val accountsRepo: AccountsRepo,
    private val reporter: Reporter,
) {
    /**
     * The result is recomputed whenever either flow emits, and distinctUntilChanged drops equal
     * repeats. A null id never matches, so it selects the last account. An empty list makes last()
     * throw NoSuchElementException.
     */
    fun get(): Flow<AccountData> {
        val currentAccountId = id
        val api = accountsRepo.accounts
        val accounts = api.map { it.accounts }
        // Falls back to a default account when no account matches the stored id
        return currentAccountId.combine(accounts) { id, list ->
            list.find { account -> id != null && account.accountKey.id == id } ?: list.last()
        }.distinctUntilChanged()
    }

    /**
     * The stored id is nullable; null passes through as null and makes get() use its fallback.
     */
    val id: Flow<Int?>
        get() = accountsRepo.selectedAccountId

    // The names the login and portfolio callers use for get() and id.
    fun getCurrentAccount(): Flow<AccountData> = get()

    fun getCurrentAccountId(): Flow<Int?> = id

    fun reportAccount(data: AccountData) {
        // The when blocks are expressions over the enums, so they must stay exhaustive. A new
        // CashType or PlatformType constant will not compile until it is given a string here.
        reporter.setCustomAttributes(
            ("account_id" to data.accountKey.id.toString()),
            ("account_cash_type" to when (data.cashType) {
                CashType.CASH -> "cash"
                CashType.MARGIN -> "margin"
                CashType.UNKNOWN -> "unknown"
            }),
            ("account_platform_type" to when (data.platformType) {
                PlatformType.DEMO -> "demo"
                PlatformType.LIVE -> "live"
                PlatformType.UNKNOWN -> "unknown"
            })
        )
    }

    suspend fun onPostLogin(id: Int) {
        accountsRepo.setSelectedAccountId(id)
        // first() suspends until both the id flow and the accounts flow have emitted, then stops
        // collecting.
        reportAccount(get().first())
    }

    suspend fun set(key: AccountKey) {
        accountsRepo.switchAccount(key)
        reportAccount(get().first())
    }
}
