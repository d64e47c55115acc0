/*
 * Backs instrument search with a single Pipestone feed that is fetched once at construction and
 * shared by both members. updateSearchQuery subscribes that feed with a request carrying the query
 * text. instrumentSearchData maps each feed response into a DataState holding the converted
 * instrument list.
 */
package com.fenvetro.dxmarket.client.transport.search

import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.extensions.asObservable
import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum
import com.fenvetro.pipestone.client.session.PipestoneClient

import io.reactivex.Observable

class PipestoneInstrumentSearchObservables(client: PipestoneClient) : InstrumentSearchObservables {

    private val searchFeed = client.getFeed(AppFeeds.INSTRUMENT_SEARCH)

    override val instrumentSearchData: Observable<DataState<List<InstrumentSearchData>>> =
        searchFeed.asObservable()
            .map { it.getData() }

    private fun FeedResponse<InstrumentsResponseTO>.getData(): DataState<List<InstrumentSearchData>> =
        when (this) {
            is FeedResponse.HasResponse -> {
                // Only elements that are InstrumentTO instances are kept; any other entries in
                // instruments are dropped before conversion.
                DataState.Loaded(
                    response.instruments
                        .filterIsInstance<InstrumentTO>()
                        .map { it.toSearchData() }
                )
            }
            is FeedResponse.NoResponseYet -> {
                // Until the feed has produced a response, subscribers see NotReceived rather than
                // an empty Loaded list.
                DataState.NotReceived()
            }
        }

    override fun updateSearchQuery(query: String)  {
        searchFeed.strictSubscribe(
            InstrumentsRequestTO().apply {
                this.substring = query
                this.searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION
            }
        )
    }
}
