/*
 * Defines the two watchlist visibilities and lets them cross Android parcels as their ordinal int.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import android.os.Parcel
import android.os.Parcelable

enum class WatchlistType() : Parcelable {
    PRIVATE,
    PUBLIC,
    ;

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    /**
     * Only the ordinal is written, so reordering the constants changes what each written int
     * decodes to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(ordinal)

    companion object CREATOR : Parcelable.Creator<WatchlistType> {
        override fun createFromParcel(parcel: Parcel): WatchlistType {
            // The int is read back as an index: 0 gives PRIVATE, 1 gives PUBLIC, and any other
            // value throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<WatchlistType?> {
            return arrayOfNulls(size)
        }
    }
}
