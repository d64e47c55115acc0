/*
 * Contract between a search toolbar and the code that runs queries.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import io.reactivex.Observable

interface SearchToolbarExchange {

    fun search(query: String)

    fun clear()

    val lastQuery: Observable<String>

}
