/*
 * Orders recently searched instruments newest first by comparing their times in reverse, so a time
 * of 200 sorts before 100.
 */
package com.fenvetro.aurora.mobile.android.interactors

class RecentTimeComparator : Comparator<RecentSearchesInteractor.RecentlySearchedInstrument> {
    override fun compare(
        o1: RecentSearchesInteractor.RecentlySearchedInstrument,
        o2: RecentSearchesInteractor.RecentlySearchedInstrument
    ): Int {
        return o2.time.compareTo(o1.time) // sort by descending
    }
}
