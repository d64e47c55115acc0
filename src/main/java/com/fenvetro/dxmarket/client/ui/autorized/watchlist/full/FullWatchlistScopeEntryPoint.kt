package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import javax.inject.Provider

/**
 * Dependencies the full watchlist scope pulls from its parent: API, connection state, pipes and
 * the accounts (the toolbar's net badge reads the whole list).
 */
interface FullWatchlistScopeEntryPoint {

    fun api() : ApiFactory

    fun connectionStateAware(): ConnectionStateAware

    fun pipes() : PipeFactory

    fun accountRepo(): Provider<AccountsRepo>
}
