/*
 * Saves the display currency chosen for one account, running the write on the io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.accounts

import app.ui.AccountsPrefsRepo
import app.ui.SetDisplayCurrencyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetDisplayCurrencyUseCaseImpl(
    private val accountsPrefsRepo: AccountsPrefsRepo,
    private val io: CoroutineDispatcher,
) : SetDisplayCurrencyUseCase {

    override suspend fun invoke(accountId: Long, displayCurrency: String) {
        // The caller suspends until the save finishes, and any exception from the repository
        // reaches the caller.
        withContext(io) {
            accountsPrefsRepo.saveDisplayCurrency(accountId, displayCurrency)
        }
    }
}
