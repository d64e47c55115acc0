/*
 * Gives callers a bridge into Koin. The koin method sets the container up through initKoin and
 * hands back the global Koin instance. The resolve methods each take a Koin and ask it for one
 * dependency, chosen by the method's return type. Callers first get a Koin from koin and then pass
 * it into the resolve methods.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import app.ui.ApiClient
import app.ui.ConnectionMonitor
import app.ui.GetAccountsUseCase
import app.ui.GetCurrentAccountUseCase
import app.ui.GetCurrentUserUseCase
import app.ui.LoginErrorMapper
import app.ui.PipeFactory
import app.ui.PipeLists
import app.ui.ResolveUrlParamsUseCase
import app.ui.SessionStore
import app.ui.Supplier
import app.ui.TradingSettings
import app.ui.UserSettings
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import org.koin.core.Koin
import org.koin.java.KoinJavaComponent

class KoinInteropModule {

    /**
     * koin.get infers the type it asks for from the declared return type, so changing a return
     * type changes which definition is looked up.
     */
    fun resolveConnectionMonitor(koin: Koin
                  ) : ConnectionMonitor {
        return koin.get()
    }

    fun resolveLoginErrorMapper(koin: Koin
    ) : LoginErrorMapper
            {
        return koin.get()
    }

    fun resolveGetAccountsUseCase(koin: Koin
    ) : GetAccountsUseCase
            {
        return koin.get()
    }

    fun resolveGetCurrentAccountUseCase(koin: Koin
    ) : GetCurrentAccountUseCase
            {
        return koin.get()
    }

    fun resolveGetCurrentUserUseCase(koin: Koin
    ) : GetCurrentUserUseCase
            {
        return koin.get()
    }

    fun resolveUrlParamsUseCase(koin: Koin
    ) : ResolveUrlParamsUseCase
            {
        return koin.get()
    }

    fun resolveSessionStore(koin: Koin
    ) : SessionStore
            {
        return koin.get()
    }

    /**
     * Each Supplier is passed on wrapped in a lambda, so nothing is fetched during setup; a
     * supplier is read only when its lambda is invoked.
     */
    fun koin(
        ctx: Context,
        apiFactoryProvider: Supplier<ApiClient>,
        pipeFactory: Supplier<PipeFactory>,
        currUserInteractor: Supplier<CurrentUserInteractor>
    ) : Koin {


        // The two pipe-list lambdas build lists from ctx, one without a user and one for a given
        // user id; pipeFactory is wrapped in lazy, so its get runs at most once, on first access.
        app.ui.initKoin(
            ctx,
            { apiFactoryProvider.get() },
            { currUserInteractor.get().observeUser() },
            {
                PipeLists.create(ctx)
            },
            { userId ->

                PipeLists.createForUser(userId, ctx)
            },
            lazy(pipeFactory::get)
        )


        // The result comes from the global KoinJavaComponent rather than from initKoin, so this
        // depends on initKoin having started Koin globally.
        return KoinJavaComponent.getKoin()

    }

    fun resolveNotificationChannel(koin: Koin
    ) : NotificationChannel2 {
        return koin.get()
    }

    fun resolveNotifier(koin: Koin
    ) : Notifier {
        return koin.get()
    }

    fun resolveTradingSettings(koin: Koin
    ) : TradingSettings {
        return koin.get()
    }

    fun resolveUserSettings(koin: Koin
    ) : UserSettings {
        return koin.get()
    }
}
