/*
 * Builds the objects behind the aggregated watchlists screen. One model, fed by an API built from
 * a Hilt singleton entry point, is created lazily and shared by the pager exchange and the private
 * and public tab scopes. The scope stands in for actions, observables and preferences by
 * forwarding them to InitialData.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.content.Context

import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.AllWatchlistsApi
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneAllWatchlistsApi
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode

import dagger.hilt.EntryPoints

/**
 * Child scopes receive `this` for three arguments because the class implements all three
 * interfaces by delegation, so they reach the same underlying objects.
 */
class AllWatchlistsFlowScope(initialData: InitialData) :
    HasWatchlistModelActions by initialData.hasWatchlistModelActions,
    HasWatchlistModelObservables by initialData.hasWatchlistModelObservables,
    HasWatchlistsPreferences by initialData.hasWatchlistsPreferences {

    /**
     * openEdit reaches only the private-watchlist scope; the public scope gets no edit callback.
     */
    data class InitialData(
        val ctx: Context,
        val hasWatchlistModelActions: HasWatchlistModelActions,
        val hasWatchlistModelObservables: HasWatchlistModelObservables,
        val hasWatchlistsPreferences: HasWatchlistsPreferences,
        val openEdit: (EditMode) -> Unit,
    )

    /**
     * Resolved eagerly at construction, using the application context so Hilt looks up the
     * singleton component.
     */
    private val diEntryPoint: AllWatchlistsFlowScopeEntryPoint =
        EntryPoints.get(
            initialData.ctx.applicationContext,
            AllWatchlistsFlowScopeEntryPoint::class.java
        )

    /**
     * The lazy delegates let this refer to allWatchlistsModel, declared below. The exchange and
     * both child scopes get one model instance, created on first access.
     */
    val allWatchlistsViewPagerExchange: AllWatchlistsViewPagerExchange by lazy {
        AllWatchlistsViewPagerExchangeImpl(
            PrivateWatchlistsFlowScope.InitialData(
                this,
                this,
                this,
                allWatchlistsModel,
                initialData.openEdit
            ),
            PublicWatchlistsFlowScope.InitialData(
                this,
                this,
                allWatchlistsModel
            ),
            allWatchlistsModel
        )
    }

    private val allWatchlistsModel: AllWatchlistsModel by lazy {
        AllWatchlistModelImpl(
            allWatchlistsApi,
            watchlistPreferences
        )
    }

    /**
     * Created only when the model is first built, so no API object exists before the exchange is
     * requested.
     */
    private val allWatchlistsApi: AllWatchlistsApi by lazy {
        PipestoneAllWatchlistsApi(diEntryPoint.api())
    }
}
