/*
 * Builds and holds the object graph for a logged-in session. Some capabilities come from the
 * app-wide scope through InitialData, and the rest come from a Hilt entry point and are built
 * lazily on first access. The watchlist model joins actions, observables, and an aggregated
 * all-watchlists model built from an API and per-user preferences. The companion create disposes
 * any existing scope on the application context, builds a new one and stores it. The logout and
 * exit callbacks given to the flow model both dispose that stored scope.
 */
package com.fenvetro.dxmarket.client.ui.autorized.main

import android.content.Context
import com.fenvetro.dxmarket.client.application.CurrentActivityProvider
import com.fenvetro.dxmarket.client.application.SelectedAccountModelImpl
import com.fenvetro.dxmarket.client.extensions.appScope
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.net.PipestoneClientModel
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences
import com.fenvetro.dxmarket.client.preferences.impl.WatchlistsPreferencesImpl
import com.fenvetro.dxmarket.client.transport.accounts.AccountObservables
import com.fenvetro.dxmarket.client.transport.accounts.HasAccountObservables
import com.fenvetro.dxmarket.client.transport.accounts.PipestoneAccountObservablesApi
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneAllWatchlistsApi
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneWatchlistModelActionsImpl
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneWatchlistModelObservablesImpl
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.app.HasVendorFactory
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.base.SelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.message.EventManager
import com.fenvetro.dxmarket.client.ui.message.EventManagerImpl
import com.fenvetro.dxmarket.client.ui.message.EventMessageExchange
import com.fenvetro.dxmarket.client.ui.message.MessageExchange
import dagger.hilt.EntryPoints

/**
 * Interface delegation evaluates each initial.* expression during construction, so the lazy
 * members of InitialData that are delegated to here are forced as soon as a scope is built.
 */
class AuthorizedScope(
    initial: InitialData,
    onLoggedOut: () -> Unit,
    onExit: () -> Unit
) :
    HasWatchlistModel,
    HasSelectedAccountModel,
    HasClientModel by initial.hasClientModel,
    HasContext by initial.hasContext,
    HasVendorFactory by initial.hasVendorFactory,
    HasWatchlistModelActions by initial.hasWatchlistModelActions,
    HasWatchlistModelObservables,
    HasAccountObservables by initial.hasAccountObservables {

    /**
     * Dagger entry point to obtain some necessary dependencies for authorized scope
     */
    private val diEntryPoint: AuthorizedScopeEntryPoint = EntryPoints.get(
        ctx.applicationContext,
        AuthorizedScopeEntryPoint::class.java
    )

    /**
     * Lazy, so the flow model gets this only after construction has finished; it keeps the logout
     * and exit callbacks supplied by create.
     */
    val authFlow: AuthorizedFlowModel by lazy { AuthorizedFlowModelImpl(this, onLoggedOut, onExit) }
    /**
     * The first result of get() is cached for the life of this scope.
     */
    val accountRepo by lazy { diEntryPoint.accountRepo().get() }
    val authStateAware by lazy { diEntryPoint.authStateAware() }

    /**
     * First access also forces accountRepo, because the event manager is built with it.
     */
    val eventManager: EventManager by lazy {
        EventManagerImpl(diEntryPoint.api(), diEntryPoint.eventsRepo(), ctx.resources, accountRepo)
    }
    /**
     * Building the exchange forces eventManager, since it reads its events.
     */
    val eventMessageExchange: MessageExchange by lazy {
        EventMessageExchange(eventManager.events, ctx.resources)
    }


    override val watchlistModelObservables: WatchlistModelObservables by lazy {
        PipestoneWatchlistModelObservablesImpl(diEntryPoint.pipes())
    }
    override val selectedAccountModel: SelectedAccountModel by lazy {
        // Calls accountRepo().get() on its own instead of reading the cached accountRepo property.
        SelectedAccountModelImpl(diEntryPoint.accountRepo().get())
    }

    /**
     * Uses the watchlistModelActions delegated from InitialData, and on first access builds the
     * whole all-watchlists chain: API, preferences and aggregated model.
     */
    override val watchlistModel: WatchlistModel by lazy {
        WatchlistModelImpl(
            watchlistModelActions,
            watchlistModelObservables,
            allWatchlistModel
        )
    }

    private val allWatchlistsApi by lazy { PipestoneAllWatchlistsApi(diEntryPoint.api()) }
    private val watchlistPreferences: WatchListsPreferences by lazy {
        // Preferences are tied to the current user's name, and fall back to an empty string when
        // no user is returned.
        WatchlistsPreferencesImpl(
            ctx,
            diEntryPoint.user().getCurrentUser() ?: ""
        )
    }
    /**
     * It is declared after watchlistModel, but all lazy delegates are set up at construction, so
     * the lambda above can safely reach this one.
     */
    private val allWatchlistModel: AllWatchlistsModel by lazy {
        AllWatchlistModelImpl(
            allWatchlistsApi,
            watchlistPreferences
        )
    }

    // we can have only one such scope at a time
    companion object {
        fun create(appCtx: Context) {
            val coreCompo = appCtx.appScope
            // Throws ClassCastException if the application context does not implement
            // HasAuthorizedScope.
            val hasAuthorizedScope = appCtx as HasAuthorizedScope
            // The old scope is disposed before the new one is built, so two scopes never live side
            // by side.
            hasAuthorizedScope.disposeAuthScope()
            val authScope = AuthorizedScope(InitialData(
                hasContext = coreCompo,
                hasClientModel = object : HasClientModel {
                    // A getter instead of a stored value, so every read goes to the app scope's
                    // current clientModel.
                    override val clientModel: PipestoneClientModel
                        get() = coreCompo.clientModel
                },
                hasVendorFactory = coreCompo,
                activityProvider = coreCompo.activityProvider
            ),
                onLoggedOut = {
                    hasAuthorizedScope.disposeAuthScope()
                },
                onExit = {
                    coreCompo.activityProvider.activity?.finishAffinity()
                    hasAuthorizedScope.disposeAuthScope()
                })
            hasAuthorizedScope.authScope = authScope
        }
    }

    /**
     * Carries the app-wide pieces that a new scope borrows; only the two lazy members below build
     * anything.
     */
    data class InitialData(
        val hasContext: HasContext,
        val hasClientModel: HasClientModel,
        val hasVendorFactory: HasVendorFactory,
        val activityProvider: CurrentActivityProvider
    ) {
        val hasWatchlistModelActions: HasWatchlistModelActions by lazy {
            object : HasWatchlistModelActions {
                /**
                 * Built once with the client read from hasClientModel at the moment the delegate
                 * is first forced.
                 */
                override val watchlistModelActions: WatchlistModelActions = PipestoneWatchlistModelActionsImpl(hasClientModel.client)
            }
        }

        val hasAccountObservables: HasAccountObservables by lazy {
            object : HasAccountObservables {
                /**
                 * Like the actions above, it is created once from the client at first access,
                 * which happens during scope construction.
                 */
                override val accountObservables: AccountObservables =
                    PipestoneAccountObservablesApi(hasClientModel.client)
            }
        }
    }
}
