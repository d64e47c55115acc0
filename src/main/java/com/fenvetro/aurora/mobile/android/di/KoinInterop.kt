package com.fenvetro.aurora.mobile.android.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.GetCurrentAccountUseCase
import app.ui.ResolveUrlParamsUseCase
import com.fenvetro.aurora.mobile.di.startKoin
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import javax.inject.Inject
import javax.inject.Provider
import org.koin.core.context.GlobalContext
import shared.SharedConfigRepo

/**
 * Providers are taken so the ApiFactory (and the Hilt objects the Koin stores read: the current
 * account, the in-app notifications, the signed-in user's preferences, the accounts) are built only
 * when the Koin side first asks for them.
 */
internal class KoinInterop @Inject constructor(
    private val apiFactory: Provider<ApiFactory>,
    private val currentAccount: Provider<CurrentAccountInteractor>,
    private val notifications: Provider<NotificationSender>,
    private val userPrefs: Provider<DataStore<Preferences>>,
    private val accountsRepo: Provider<AccountsRepo>,
) {

    fun start() {
        startKoin({ apiFactory.get() }, { currentAccount.get() }, { notifications.get() }, { userPrefs.get() }, { accountsRepo.get() })
    }

    /** Koin's current account use case, for the Hilt view models that take it (after start()). */
    fun getCurrentAccountUseCase(): GetCurrentAccountUseCase = GlobalContext.get().get()

    /** Koin's menu link resolver, for the menu's view model (after start()). */
    fun resolveUrlParamsUseCase(): ResolveUrlParamsUseCase = GlobalContext.get().get()

    /** Koin's shared config, for the debug menu's view model (after start()). */
    fun sharedConfigRepo(): SharedConfigRepo = GlobalContext.get().get()
}
