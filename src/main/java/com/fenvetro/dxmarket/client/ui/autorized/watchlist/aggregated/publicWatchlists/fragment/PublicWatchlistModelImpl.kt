/*
 * Supplies the public-watchlists screen with a sorted list and forwards user actions. The state
 * stream filters all watchlists down to public ones, combines them with the saved public sorting
 * positions, orders them by those positions and wraps the result. Sorting changes are written to
 * the same preferences whose stream feeds that sort. Selection goes to the all-watchlists model by
 * id. Copying goes to the watchlist actions, and the result is converted into screen data.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences as WatchlistSortingController
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions as WatchlistActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult as ActionWrapper
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel as PagerController
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistState as PublicWatchlistsData
import io.reactivex.Single

class PublicWatchlistModelImpl(
    private val allWatchlistsModel: PagerController,
    private val watchListsPreferences: WatchlistSortingController,
    private val actions: WatchlistActions
) : PublicWatchlistModel {

    /** все вотчлисты -> только публичные вотчлисты */
    private val watchlistsState: Observable<List<WatchlistScreenData>>
        get() = allWatchlistsModel.watchlists.map(Companion::filterPublic)

    /** состояние предпочтений watchlists */
    private val preferencesState: Observable<List<WatchlistSortingDescriptor>>
        get() = watchListsPreferences.publicWatchlistSortingObservable()

    /** объединение состояния preferences и списка вотчлистов */
    override val state: Observable<PublicWatchlistsData> = Observable.combineLatest(
        watchlistsState,
        preferencesState, ::sortByPrefs
    ).map(Companion::toWrapper)


    /** @see PublicWatchlistModelImpl.sortByPrefs */
    private class SortByPrefsComparator(
        private val map: Map<Int, Int>
    ) : Comparator<WatchlistScreenData> {

        // compareValues puts null before any number, so watchlists with no saved position come
        // first, and two unpositioned watchlists compare equal.
        override fun compare(o1: WatchlistScreenData, o2: WatchlistScreenData): Int =
            compareValues(map[o1.id], map[o2.id])
    }

    /** обновить позиции сортировки */
    override fun changeSortingOrder(data: ListOfWatchlistSortingDescriptors) {
        // This only persists the positions; the state stream sees a new order solely through
        // preferencesState.
        watchListsPreferences.setPublicWatchlistSorting(data)
    }

    /** выбор вотчлиста */
    override fun selectActive(watchlist: WatchlistScreenData) {
        allWatchlistsModel.selectActive(watchlist.id)
    }

    /** загрузить вотчлист по позиции */
    override fun copy(watchlistId: Int): Single<WatchlistScreenData> {
        // A Failure thrown in toScreenData inside map reaches subscribers as this Single's error
        // rather than as an exception from copy itself.
        return actions.copyWatchlist(watchlistId).map(::toScreenData)
    }

    /** если входные данные success вернуть его данные как [WatchlistScreenData] иначе выбросить ошибку */
    private fun toScreenData(it: ActionWrapper<WatchlistDescriptionData>): WatchlistScreenData = when (it) {
        // The copy is the user's own, editable watchlist.
        is ActionWrapper.Success -> WatchlistScreenData(it.data.name, it.data.active, if (it.data.editable) WatchlistType.PRIVATE else WatchlistType.PUBLIC, it.data.id)
        is ActionWrapper.Failure -> throw it.exception
    }

    /** применение настроек предпочтений к текущему состоянию   */
    private fun sortByPrefs(
        list: List<WatchlistScreenData>,
        prefs: List<WatchlistSortingDescriptor>
    ): List<WatchlistScreenData> {
        // If prefs repeat an id, associate keeps the last position given for it.
        val map: Map<Int, Int> = prefs.associate { it.id to it.sortPosition }
        // sortedWith is stable, so ties keep their incoming order. Example: list ids [7, 3, 9]
        // with map {7→1, 3→0} gives [9, 3, 7], because 9 has no position.
        return list.sortedWith(SortByPrefsComparator(map))
    }

    /**
     * Both helpers are pure functions of their input and serve as the map steps of the state
     * stream.
     */
    private companion object {

        /** фильтрация публичных вотчлистов */
        fun filterPublic(listScreenData: List<WatchlistScreenData>): List<WatchlistScreenData> =
            listScreenData.filter { it.type == WatchlistType.PUBLIC }

        /** приведение wrapper */
        fun toWrapper(list: List<WatchlistScreenData>): PublicWatchlistsData = PublicWatchlistsData(list)
    }
}
