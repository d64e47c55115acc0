package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

import com.fenvetro.dxmarket.client.transport.base.InstrumentData

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Model for management watchlist.
 */
interface WatchlistModel {
    /**
     * Add instruments to watchlist.
     */
    fun addInstruments(instruments: List<String>): Completable

    /**
     * Add instruments to particular watchlist.
     */
    fun addInstruments(watchlistName: String, instruments: List<String>): Completable

    /**
     * Edit instruments of watchlist.
     */
    fun editInstruments(modified: List<String>): Completable

    /**
     * Edit instruments of particular watchlist.
     */
    fun editInstruments(watchlistName: String, modified: List<String>): Completable

    /**
     * Remove instruments from watchlist.
     */
    fun removeInstruments(instruments: List<String>): Completable

    /**
     * Remove instruments from particular watchlist.
     */
    fun removeInstruments(watchlistName: String, instruments: List<String>): Completable

    /**
     * Get instruments from particular watchlist.
     */
    fun subscriptionInstruments(watchlistName: String): Observable<List<InstrumentData>>

    /**
     * Get all subscriptions.
     */
    val subscription: Observable<List<String>>

    /**
     * Called after login.
     */
    fun onPostLogin(): Completable
}
