/*
 * Each class fixes one event name; those tied to a watchlist carry its name, the instrument ones
 * its instrument too. The click and close events take no values, so their private constructors
 * leave one shared instance each, reached through INSTANCE.
 */
package app.ui

import com.fenvetro.mobile.dx.library.analytics.core.Event
import com.fenvetro.mobile.dx.library.analytics.core.ScreenViewEvent

// The create screen presenter's analytics events, named as the create screen's others
// (Events.Watchlist.Create).

class OpenWatchlistEvent(watchlist: String) : ScreenViewEvent("watchlist_add_screen", mapOf("watchlist" to watchlist))

class AddInstrumentsEvent private constructor() : Event("watchlist_add_instrument_add_click") {
    companion object {
        val INSTANCE = AddInstrumentsEvent()
    }
}

class AddInstrumentEvent(watchlist: String, instrument: String) :
    Event("watchlist_add_instrument_keep", "watchlist" to watchlist, "instrument" to instrument)

class RemoveInstrumentEvent(watchlist: String, instrument: String) :
    Event("watchlist_add_instrument_remove", "watchlist" to watchlist, "instrument" to instrument)

class SearchOpenedEvent(watchlist: String) : Event("watchlist_add_search_open", "watchlist" to watchlist)

class CloseEvent private constructor() : Event("watchlist_add_screen_close") {
    companion object {
        val INSTANCE = CloseEvent()
    }
}

/**
 * The new name is sent under the "value" key, not "watchlist".
 */
class WatchlistRenamedEvent(name: String) : Event("watchlist_add_edit_name_done_click", "value" to name)
