/*
 * Acts as the dependency scope for the watchlist flow. It is built from InitialData and forwards
 * most Has* interfaces to the objects held there through Kotlin delegation, while the remaining
 * members are created lazily on first access. Watchlist preferences are opened for the current
 * user's id. The add-instrument exchange combines the watchlist subscription with the search and
 * add-instrument models. close does nothing, so the preferences stay in use until onDestroyScope
 * clears them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

import app.ui.WatchlistScope
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences
import com.fenvetro.dxmarket.client.preferences.impl.WatchlistsPreferencesImpl
import com.fenvetro.dxmarket.client.transport.search.HasSearchObservables
import com.fenvetro.dxmarket.client.transport.search.PipestoneInstrumentSearchObservables
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModelImpl

/**
 * Each delegated interface forwards to the instance that initialData held when the scope was
 * built, so later changes to those objects are not swapped in; the preferences and scope
 * interfaces are implemented in the body.
 */
class WatchlistFlowScope(
    private val initialData: InitialData
) : HasClientModel by initialData.hasClientModel,
        HasSearchObservables by initialData.hasSearchObservables,
        HasContext by initialData.hasContext,
        HasWatchlistModel by initialData.hasWatchlistModel,
        HasWatchlistModelActions by initialData.hasWatchlistModelActions,
        HasWatchlistModelObservables by initialData.hasWatchlistModelObservables,
        HasSelectedAccountModel by initialData.hasSelectedAccountModel,
        HasWatchlistsPreferences,
        WatchlistScope {

    /**
     * Because this is lazy, the context and current user are read on first access and then fixed
     * for this scope; orEmpty supplies the empty value when getCurrentUser returns null.
     */
    override val watchlistPreferences: WatchListsPreferences by lazy {
        WatchlistsPreferencesImpl(
            ctx,
            initialData.currUser.getCurrentUser().orEmpty()
        )
    }

    private val addInstrumentModel: AddInstrumentModel by lazy { AddInstrumentModelImpl(watchlistModel) }
    private val searchInstrumentModel: SearchInstrumentModel by lazy { SearchInstrumentModelImpl(searchObservables) }
    /**
     * The first read of this also creates searchInstrumentModel and addInstrumentModel, which is
     * why those two are lazy rather than built with the scope.
     */
    internal val addInstrumentExchange: AddInstrumentExchange by lazy {
        AddInstrumentExchangeImpl(
            watchlistModel.subscription,
            searchInstrumentModel,
            addInstrumentModel
        )
    }
    val model: WatchlistFlowModel by lazy {
        WatchlistFlowModelImpl()
    }

    /**
     * The watchlist tab's screen actions, which its coordinator turns into navigation; one per
     * scope.
     */
    private val screenModel: WatchlistModel by lazy { WatchlistModelImpl() }

    override fun getWatchlistModel(): WatchlistModel = screenModel

    /**
     * The coordinator closes its scope when it is destroyed, but the fragment factory shares this
     * scope with every watchlist screen it builds for the activity: closing keeps the preferences
     * listening (onDestroyScope would stop them updating for the screens built later).
     */
    override fun close() = Unit

    /**
     * Reading watchlistPreferences here creates the preferences if nothing has used them yet, so
     * even an unused scope builds them just to clear them.
     */
    fun onDestroyScope() {
        watchlistPreferences.clear()
    }

    /**
     * Equality and copy cover only the seven constructor values; hasSearchObservables sits in the
     * body, so every instance, including each copy, builds its own search observables eagerly from
     * hasClientModel.client.
     */
    data class InitialData(
        val hasClientModel: HasClientModel,
        val hasSelectedAccountModel: HasSelectedAccountModel,
        val hasWatchlistModel: HasWatchlistModel,
        val hasWatchlistModelObservables: HasWatchlistModelObservables,
        val hasWatchlistModelActions: HasWatchlistModelActions,
        val currUser: CurrentUserInteractor,
        val hasContext: HasContext
    ) {
        val hasSearchObservables = PipestoneInstrumentSearchObservables(
            hasClientModel.client
        ).toHas()
    }
}
