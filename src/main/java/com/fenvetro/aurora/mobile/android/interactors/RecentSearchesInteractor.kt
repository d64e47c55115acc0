/*
 * Keeps a stored set of searched symbols, each with a time, and turns it into a live list of
 * instrument details ordered newest first. recentSearches watches that set. On each change it
 * cancels the previous instrument lookup and starts a new one for all stored symbols, pairing each
 * result with its saved time. addRecentSearch stamps a symbol with the current time, so searching
 * it again moves it to the top.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.InstrumentSearchData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

class RecentSearchesInteractor(
    private val recentSearchesRepo: RecentSearchesRepo,
    private val instrumentRepo: InstrumentRepo
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun recentSearches(): Flow<List<RecentlySearchedInstrument>> {
        return recentSearchesRepo.searchedSymbols.get().flatMapLatest { symbols ->
            instrumentRepo.searchInstruments(symbols.map { it.symbol })
                .map { list ->
                    list.map {
                        toRecentlySearched(it, findTimestamp(symbols, it.symbol))
                    }.sortedWith(RecentTimeComparator())
                }
        }
    }

    /**
     * Throws IllegalArgumentException, which fails the flow, if the instrument search returns a
     * symbol that is not in the stored set.
     */
    private fun findTimestamp(
        symbols: Set<RecentSearchesRepo.SearchedSymbol>,
        symbol: String
    ) = requireNotNull(symbols.firstOrNull { it.symbol == symbol }?.time)

    suspend fun addRecentSearch(symbol: String) {
        recentSearchesRepo.searchedSymbols.edit {
            it.toMutableSet().apply {
                // Dropping any earlier entry for this symbol first keeps one entry per symbol,
                // since the new entry has a different time.
                removeIf { savedSymbol -> savedSymbol.symbol == symbol }
                add(
                    RecentSearchesRepo.SearchedSymbol(
                        symbol = symbol,
                        time = System.currentTimeMillis(),
                    )
                )
            }
        }
    }

    private fun toRecentlySearched(
        instrument: InstrumentSearchData,
        timestamp: Long
    ) = RecentlySearchedInstrument(
        symbol = instrument.symbol,
        name = instrument.name,
        description = instrument.description,
        time = timestamp,
    )

    @Parcelize
    class RecentlySearchedInstrument(
        val symbol: String,
        val name: String,
        val description: String,
        var time: Long
    ) : Parcelable
}
