/*
 * Runs an instrument search screen. Inputs pass through reduce, which updates the query, toggles
 * favourites, logs analytics events and emits navigation effects. Four coroutines started at
 * construction feed one Data state: live search results driven by the query flow, the first five
 * recent searches, and the favourite symbols, which are re-applied to both lists whenever they
 * change. Search results pass through awaitRetry with a manual retry policy, and the Reload input
 * requests a retry. Data and Item are written to and read from a Parcel field by field, so the
 * write and read sides must keep the same order.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.awaitRetry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events

class SearchViewModel(
    private val instrumentRepo: InstrumentRepo,
    private val recentSearchesInteractor: RecentSearchesInteractor,
    private val favouritesRepo: FavouritesRepo,
    private val analytics: AnalyticsTracker,
    private val notifier: Notifier
) : ScreenViewModel<SearchViewModel.Data, SearchViewModel.Effect>(SearchViewModel.Data.EMPTY) {

    sealed interface Input {
        data class UpdateQuery(val query: String) : Input
        data class OnSearchResultItemClick(val item: Data.Item) : Input
        data class OnRecentSearchesItemClick(val item: Data.Item) : Input
        data class OnFavouritesClick(val item: Data.Item) : Input
        data object OnClearClick : Input
        data object Reload : Input

    }

    sealed interface Effect {
        data class OpenInstrumentDetails(val symbol: String) : Effect
    }

    /**
     * Search text watched by searchInstruments. updateQuery writes it together with Data.query, so
     * the flow and the screen state hold the same string.
     */
    private val query = MutableStateFlow("")
    private val retryPolicy = ManualRetryPolicy.create(this)
    /**
     * Local copy of the repo's favourite symbols. Both result mappings read its current value when
     * a list arrives, and its own collector corrects the flags later.
     */
    private val favouriteSymbols = MutableStateFlow<List<String>>(emptyList())

    val actions = input(::reduce)

    init {
        launch {
            // Observe favourite instrument symbols
            favouritesRepo.favouriteSymbols().collect {
                favouriteSymbols.value = it
            }
        }

        launch {
            // Search instruments
            instrumentRepo.searchInstruments(query)
                .awaitRetry(retryPolicy, ::error)
                .map {
                    // The favourite flag is taken from whatever favouriteSymbols holds at mapping
                    // time. If favourites load after the results, the collector further down
                    // rewrites the flags.
                    it.map { instrument ->
                        Data.Item(
                            symbol = instrument.symbol,
                            name = instrument.name,
                            description = instrument.description,
                            isInFavourites = instrument.symbol in favouriteSymbols.value
                        )
                    }
                }
                .collectInto(Data.EMPTY) { list, data ->
                    data.copy(instruments = list)
                }
        }

        // Each emission is cut to its first five entries, so seven recent searches show as the
        // first five. Every emission sets recentLoaded to true, including an empty list.
        launch {
            // Observe recent searches
            recentSearchesInteractor.recentSearches()
                .map { it.take(5) }
                .map {
                    it.map { instrument ->
                        Data.Item(
                            symbol = instrument.symbol,
                            name = instrument.name,
                            description = instrument.description,
                            isInFavourites = instrument.symbol in favouriteSymbols.value
                        )
                    }
                }
                .collectInto(Data.EMPTY) { list, data ->
                    data.copy(recentSearches = list, recentLoaded = true)
                }
        }

        // Re-flags rows in both lists each time the favourite symbols change, so no new search is
        // needed. For example, if symbol X becomes a favourite, every row whose symbol is X gets
        // isInFavourites true, and all other rows get false.
        launch {
            // Update items to observe changes to favourites
            favouriteSymbols.collect { symbols ->
                updateStateSuspending { data ->
                    data.copy(
                        recentSearches = data.recentSearches.map { item ->
                            item.copy(isInFavourites = item.symbol in symbols)
                        },
                        instruments = data.instruments.map { item ->
                            item.copy(isInFavourites = item.symbol in symbols)
                        }
                    )
                }
            }
        }
    }

    /**
     * Used by both UpdateQuery and OnClearClick, so clearing also restarts the search with an
     * empty query.
     */
    private fun updateQuery(queryStr: String) {
        query.value = queryStr
        updateState { it.copy(query = queryStr) }
    }

    /**
     * A search-result click adds the symbol to recent searches before emitting the navigation
     * effect. A recent-search click only logs the event and navigates, without re-adding the
     * symbol. Reload only asks the retry policy to retry.
     */
    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.UpdateQuery -> updateQuery(input.query)
            is Input.OnSearchResultItemClick -> {
                analytics.logEvent(Events.Search.InstrumentSelect(input.item.symbol))

                // Add clicked item to recent searches
                recentSearchesInteractor.addRecentSearch(input.item.symbol)
                emitEffect(Effect.OpenInstrumentDetails(input.item.symbol))
            }
            is Input.OnRecentSearchesItemClick -> {
                analytics.logEvent(Events.Search.RecentInstrumentSelect(input.item.symbol))

                emitEffect(Effect.OpenInstrumentDetails(input.item.symbol))
            }
            is Input.OnFavouritesClick -> {
                analytics.logEvent(Events.Search.ToggleFavourites(input.item.symbol))

                toggleFavourites(input.item)
            }
            is Input.OnClearClick -> {
                analytics.logEvent(Events.Search.Clear)

                updateQuery("")
            }
            is Input.Reload -> retryPolicy.requestRetry()
        }
    }

    /**
     * Sets the opposite of the flag shown on the row, not the stored value. The row updates only
     * when favouritesRepo emits new symbols, not here. An ApiException goes to the notifier, and
     * any other exception propagates out of reduce.
     */
    private suspend fun toggleFavourites(item: Data.Item) {
        try {
            favouritesRepo.setFavourite(item.symbol, !item.isInFavourites)
        } catch (e: ApiException) {
            notifier.error(e)
        }
    }

    /**
     * Screen state. recentLoaded separates "no recent searches yet" from "recent searches loaded
     * but empty".
     */
    data class Data(
        val query: String,
        val instruments: List<Item>,
        val recentSearches: List<Item>,
        val recentLoaded: Boolean
    ) : ScreenViewModel.DataState, Parcelable {
        companion object {
            val EMPTY = Data(
                query = "",
                instruments = emptyList(),
                recentSearches = emptyList(),
                recentLoaded = false
            )

            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // Reads in the exact order writeToParcel writes: the query, then the
                    // instrument count and items, then the recent-search count and items, then the
                    // loaded flag. The query is asserted non-null.
                    val query = parcel.readString()!!
                    val instruments = mutableListOf<Item>()
                    val instrumentsSize = parcel.readInt()
                    repeat(instrumentsSize) {
                        // Items are read straight from the same parcel with Item.CREATOR because
                        // the write side writes each one in place, not as a typed list.
                        instruments.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    val recentSearches = mutableListOf<Item>()
                    val recentSearchesSize = parcel.readInt()
                    repeat(recentSearchesSize) {
                        recentSearches.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    // Any non-zero int counts as true, matching the 1 or 0 written below.
                    val recentLoaded = parcel.readInt() != 0
                    return Data(query, instruments, recentSearches, recentLoaded)
                }

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Each list is written as its size followed by its items, so the reader knows how many
         * Item records to read before the next field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(query)
            dest.writeInt(instruments.size)
            instruments.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(recentSearches.size)
            recentSearches.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(if (recentLoaded) 1 else 0)
        }

        data class Item(
            val symbol: String,
            val name: String,
            val description: String,
            val isInFavourites: Boolean
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                    // Reads symbol, name and description, then the favourite flag as an int, in
                    // the same order Item.writeToParcel writes them. Each string is asserted
                    // non-null.
                    override fun createFromParcel(parcel: Parcel) = Item(
                        symbol = parcel.readString()!!,
                        name = parcel.readString()!!,
                        description = parcel.readString()!!,
                        isInFavourites = parcel.readInt() != 0
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Item>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(symbol)
                dest.writeString(name)
                dest.writeString(description)
                dest.writeInt(if (isInFavourites) 1 else 0)
            }
        }
    }
}
