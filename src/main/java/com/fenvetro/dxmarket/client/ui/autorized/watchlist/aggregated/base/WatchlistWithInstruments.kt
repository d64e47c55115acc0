/*
 * Parcelable pairing of a watchlist summary with its instrument strings; the summary is written
 * first and the list follows in the same parcel.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Parcel
import android.os.Parcelable

data class WatchlistWithInstruments(
    val watchlist: WatchlistScreenData,
    val instruments: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the summary's fields inline, with no class marker, so createFromParcel reads them
        // back through WatchlistScreenData.CREATOR rather than readParcelable.
        watchlist.writeToParcel(dest, flags)
        dest.writeStringList(instruments)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchlistWithInstruments> {

            override fun createFromParcel(parcel: Parcel) = WatchlistWithInstruments(
                watchlist = WatchlistScreenData.CREATOR.createFromParcel(parcel),
                instruments = parcel.createStringArrayList()!!
            )


            override fun newArray(size: Int): Array<WatchlistWithInstruments?> = arrayOfNulls(size)
        }
    }
}
