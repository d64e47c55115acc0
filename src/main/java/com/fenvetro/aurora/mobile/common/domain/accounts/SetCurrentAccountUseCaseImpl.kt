/*
 * Switches the active account, then records it as current. The work runs in the app scope, so it
 * outlives the caller.
 */
package com.fenvetro.aurora.mobile.common.domain.accounts

import app.ui.AccountsRepo
import app.ui.CurrentAccountRepo
import app.ui.SetCurrentAccountUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SetCurrentAccountUseCaseImpl(
    private val currentAccountRepo: CurrentAccountRepo,
    private val accountsRepo: AccountsRepo,
    private val appScope: CoroutineScope,
    private val io: CoroutineDispatcher,
) : SetCurrentAccountUseCase {
    override suspend fun invoke(accountId: Long) {
        // The new SupervisorJob becomes the parent, so cancelling the caller cancels only the
        // join, not the switch. join does not rethrow a failure from the launched work.
        appScope
            .launch(io + SupervisorJob()) {
                accountsRepo.switchAccount(accountId)
                // This runs only after switchAccount returns. If the switch throws, the stored
                // current id stays unchanged.
                currentAccountRepo.setCurrentAccountId(accountId)
            }.join()
    }
}
