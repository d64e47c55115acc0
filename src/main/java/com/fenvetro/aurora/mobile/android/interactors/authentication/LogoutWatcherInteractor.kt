package com.fenvetro.aurora.mobile.android.interactors.authentication

import common.GetAccountsUseCase
import common.GetCurrentUserUseCase
import app.ui.Supplier
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class LogoutWatcherInteractor(
    private val getAccountsUseCase: GetAccountsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val logoutInteractor: Supplier<LogoutInteractor>,
    private val appScope: CoroutineScope,
) {

    private val isWatching = AtomicBoolean(false)

    fun watch() {
        // getAndSet makes watch idempotent: only the first call launches the collector, even
        // across threads.
        if (!isWatching.getAndSet(true)) {
            appScope.launch { watchAccounts() }
        }
    }

    private suspend fun watchAccounts() {
        coroutineScope {
            // Restart authentication whenever the current user ends up with no accounts
            getCurrentUserUseCase()
                .distinctUntilChanged()
                .flatMapLatest { getAccountsUseCase() }
                .filter { it.isEmpty() }
                .collect { logoutInteractor.get().restartAndRemovePushToken() }
        }
    }
}
