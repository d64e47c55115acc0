/*
 * Persists watchlist sorting and the active watchlist id in a SharedPreferences file for each
 * user, with sorting saved as Gson JSON. A BehaviorSubject holds the preferences object and
 * re-emits it whenever any key changes. Each observable maps that object to its own value, so it
 * emits on subscribe and again after every write. clear() detaches the change listener.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class WatchlistsPreferencesImpl(
    ctx: Context,
    userId: String
) : WatchListsPreferences {
    companion object {
        const val PREFS_NAME = "Watchlists"
        private const val KEY_PRIVATE_WATCHLIST_SORTING = ".key_private_watchlist_sorting"
        private const val KEY_PUBLIC_WATCHLIST_SORTING = ".key_public_watchlist_sorting"
        private const val KEY_DEFAULT_WATCHLIST = ".key_default_watchlist"
    }

    /**
     * For userId "42" the file name is "!DXprefs!.Watchlists.42", so each user's settings live in
     * a separate file.
     */
    private val prefs = ctx
        .getSharedPreferences("!DXprefs!.$PREFS_NAME.$userId", Context.MODE_PRIVATE)

    /**
     * Seeding with prefs gives new subscribers the current values at once. The listener pushes the
     * same object on any key change, so every mapped observable re-emits even when its own key is
     * untouched.
     */
    private val prefSubject = BehaviorSubject.createDefault(prefs)
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. A lambda
     * passed inline could be garbage-collected and stop emitting.
     */
    private val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> prefSubject.onNext(prefs) }

    init {
        prefs.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    override fun setPrivateWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors) {
        setWatchlistSorting(KEY_PRIVATE_WATCHLIST_SORTING, sortingData)
    }

    override fun setPublicWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors) {
        setWatchlistSorting(KEY_PUBLIC_WATCHLIST_SORTING, sortingData)
    }

    override fun privateWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>> {
        return getWatchlistSortingObservable(KEY_PRIVATE_WATCHLIST_SORTING)
    }

    override fun publicWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>> {
        return getWatchlistSortingObservable(KEY_PUBLIC_WATCHLIST_SORTING)
    }

    override fun setActiveWatchlist(watchlistId: Int) {
        prefs.edit().putInt(KEY_DEFAULT_WATCHLIST, watchlistId).apply()
    }

    override fun activeWatchlistObservable(): Observable<Int> {
        // -1 means no active watchlist has been stored.
        return prefSubject.map { it.getInt(KEY_DEFAULT_WATCHLIST, -1) }
    }

    override fun clear() {
        // Stored values remain and the subject is not completed. Later writes simply stop reaching
        // subscribers.
        prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener)
    }

    private fun getWatchlistSortingObservable(key: String): Observable<List<WatchlistSortingDescriptor>> {
        return prefSubject.map {
            val sortingData = it.getString(key, "")
            // Missing or malformed data yields an empty list
            try {
                // Gson parse errors are RuntimeExceptions, so the catch below covers malformed
                // JSON.
                Gson().fromJson<ListOfWatchlistSortingDescriptors>(
                    sortingData,
                    object : TypeToken<ListOfWatchlistSortingDescriptors>() {}
                ).list
            } catch (_: RuntimeException) {
                emptyList<WatchlistSortingDescriptor>()
            }
        }
    }

    private fun setWatchlistSorting(key: String, sortingData: ListOfWatchlistSortingDescriptors) {
        val jsonString = Gson().toJson(sortingData)
        // apply() writes asynchronously. The change listener then triggers a re-read in the
        // sorting observables.
        prefs.edit().putString(key, jsonString).apply()
    }
}
