package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import app.ui.ActionWrapper
import io.reactivex.Observable
import app.ui.PagerController
import app.ui.PublicWatchlistModel
import app.ui.PublicWatchlistsData
import app.ui.Single
import app.ui.WatchlistActions
import app.ui.WatchlistSortingController
import app.ui.toWatchlistScreenData

/**
 * Model of the public watchlists screen: filters all watchlists down to public ones and orders
 * them by the saved sorting positions.
 */
class PublicWatchlistModelImpl(
    private val allWatchlistsModel: PagerController,
    private val watchListsPreferences: WatchlistSortingController,
    private val actions: WatchlistActions
) : PublicWatchlistModel {

    /** все вотчлисты -> только публичные вотчлисты */
    private val watchlistsState: Observable<List<WatchlistScreenData>>
        get() = allWatchlistsModel.secondary.map(Companion::filterPublic)

    /** состояние предпочтений watchlists */
    private val preferencesState: Observable<List<WatchlistSortingDescriptor>>
        get() = watchListsPreferences.sortingFlow

    /** объединение состояния preferences и списка вотчлистов */
    private val state: Observable<PublicWatchlistsData> = Observable.combineLatest(
        watchlistsState,
        preferencesState, ::sortByPrefs
    ).map(Companion::toWrapper)

    override fun getState(): Observable<PublicWatchlistsData> = state

    /** @see PublicWatchlistModelImpl.sortByPrefs */
    private class SortByPrefsComparator(
        private val map: Map<String, Int>
    ) : Comparator<WatchlistScreenData> {

        /**
         * Watchlists missing from the preferences get a null position; compareValues orders null
         * before any number, so they come first.
         */
        override fun compare(o1: WatchlistScreenData, o2: WatchlistScreenData): Int =
            compareValues(map[o1.id], map[o2.id])
    }

    /** обновить позиции сортировки */
    override fun updateSortingDescriptors(data: ListOfWatchlistSortingDescriptors) {
        watchListsPreferences.updateSortingDescriptors(data)
    }

    /** выбор вотчлиста */
    override fun selectWatchlist(watchlist: WatchlistScreenData) {
        allWatchlistsModel.select(watchlist.id)
    }

    /** загрузить вотчлист по позиции */
    override fun loadWatchlist(position: Int): Single<WatchlistScreenData> {
        // An error wrapper is rethrown inside map, so the Single fails with that throwable instead
        // of emitting.
        return actions.loadWatchlist(position).map(::toScreenData)
    }

    /** если входные данные success вернуть его данные как [WatchlistScreenData] иначе выбросить ошибку */
    private fun toScreenData(it: ActionWrapper): WatchlistScreenData = when (it) {
        is ActionWrapper.Success -> it.watchlist.toWatchlistScreenData()
        is ActionWrapper.Error   -> throw it.throwable
    }

    /** применение настроек предпочтений к текущему состоянию   */
    private fun sortByPrefs(
        list: List<WatchlistScreenData>,
        prefs: List<WatchlistSortingDescriptor>
    ): List<WatchlistScreenData> {
        // If two descriptors share an id, associate keeps the last one's position.
        val map: Map<String, Int> = prefs.associate { it.id to it.sortPosition }
        // sortedWith is stable, so watchlists with equal or missing positions keep their incoming
        // order.
        return list.sortedWith(SortByPrefsComparator(map))
    }

    private companion object {

        /** фильтрация публичных вотчлистов */
        fun filterPublic(listScreenData: List<WatchlistScreenData>): List<WatchlistScreenData> =
            listScreenData.filter { it.type == WatchlistType.PUBLIC }

        /** приведение wrapper */
        fun toWrapper(list: List<WatchlistScreenData>): PublicWatchlistsData = PublicWatchlistsData(list)
    }
}
