package com.fenvetro.aurora.mobile.android.interactors

import common.GetCurrentUserUseCase
import common.SetCurrentUserUseCase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CurrentUserInteractor(
    private val app: CoroutineScope,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val setCurrentUserUseCase: SetCurrentUserUseCase
) {

    private val currentUser = AtomicReference<String>()

    init {
        // Collecting the first value fills the cache; until it arrives, getCurrentUser() returns
        // null.
        app.launch { user().first() }
    }

    fun getCurrentUser(): String? = currentUser.get()

    suspend fun updateUser(user: String) {
        // The cache is updated before persisting, and an unchanged user skips the write.
        if (currentUser.getAndSet(user) == user) {
            return
        }
        setCurrentUserUseCase(user)
    }

    /**
     * Every collected value refreshes the cache used by getCurrentUser().
     */
    fun user(): Flow<String> = getCurrentUserUseCase()
        .distinctUntilChanged()
        .onEach { currentUser.set(it) }
}
