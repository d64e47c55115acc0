/*
 * Lets code that Hilt does not inject fetch the API and pipe factories from the singleton
 * component through EntryPoints. The flow scope calls only api().
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AllWatchlistsFlowScopeEntryPoint {
    fun api(): ApiFactory
    fun pipes(): PipeFactory
}
