/*
 * Search exchange that records each query in a replayable subject before handing it to the owner's
 * callback, and treats clear as an empty query.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import io.reactivex.subjects.BehaviorSubject

class DefaultSearchToolbarExchange(
        private val onSearch: (String) -> Unit
) : SearchToolbarExchange {

    /**
     * Starts at "" so any new subscriber gets the current query at once.
     */
    override val lastQuery: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override fun search(query: String) {
        lastQuery.onNext(query)
        onSearch(query)
    }

    override fun clear() {
        lastQuery.onNext("")
        onSearch("")
    }
}
