/*
 * Emits the current account by matching the stored current id against the live account list. The
 * work runs on the io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.accounts

import app.ui.CurrentAccountRepo
import app.ui.AccountsRepo
import app.ui.GetCurrentAccountUseCase
import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class GetCurrentAccountUseCaseImpl(
    private val currentAccountRepo: CurrentAccountRepo,
    private val accountsRepo: AccountsRepo,
    private val io: CoroutineDispatcher,
) : GetCurrentAccountUseCase {

    override fun invoke(): Flow<Account> {
        // Emits again whenever either the stored id or the list changes. For example, with a
        // stored id of 7 and accounts with ids 3 and 5, it emits account 3. A null id also falls
        // back to the first account. An empty list throws, which fails the flow.
        return combine(currentAccountRepo.observeCurrentAccountId(), accountsRepo.observeAccounts()) { current, accounts ->
            accounts.firstOrNull { current?.let(it.id::equals) ?: false }
                ?: accounts.firstOrNull() // falls back to the first account when the stored one is missing
                ?: throw NoSuchElementException("No accounts were received from backend")
        }.flowOn(io)
    }
}
