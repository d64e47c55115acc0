/*
 * Restarts authentication and removes the push token whenever the current user's account list is
 * empty, from one long-lived coroutine in the application scope. watch() launches that coroutine
 * at most once. Each new distinct user replaces the previous account subscription through
 * flatMapLatest. Failed logouts other than cancellation are swallowed so collection continues.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@Singleton
class LogoutWatcherInteractor @Inject constructor(
    private val currentUser: CurrentUserInteractor,
    private val accountsRepo: Provider<AccountsRepo>,
    private val logoutInteractor: Provider<LogoutInteractor>,
    private val appScope: CoroutineScope,
) {

    private val isWatching = AtomicBoolean(false)

    fun watch() {
        // getAndSet returns the old flag atomically, so even concurrent calls launch only one
        // watcher; the flag is never cleared, so a later call cannot start a second one.
        if (!isWatching.getAndSet(true)) {
            appScope.launch { watchAccounts() }
        }
    }

    private suspend fun watchAccounts() {
        coroutineScope {
            // Restart authentication whenever the current user ends up with no accounts
            currentUser.user()
                .distinctUntilChanged()
                .flatMapLatest { accountsRepo.get().accounts }
                .filter { it.accounts.isEmpty() }
                .collect {
                    try {
                        logoutInteractor.get().restartAndRemovePushToken()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so cancelling the application scope still stops
                        // the watcher instead of being swallowed by the generic catch below.
                        throw e
                    } catch (e: Exception) {
                        // Keep watching so later logouts are still handled
                    }
                }
        }
    }
}
