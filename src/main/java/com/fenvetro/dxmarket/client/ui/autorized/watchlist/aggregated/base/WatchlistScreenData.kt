/*
 * Parcelable summary of one watchlist: name, active flag, type and id. writeToParcel and CREATOR
 * must keep the same field order, because the parcel stores values by position. id defaults to 0
 * when not given.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType

@Keep
data class WatchlistScreenData(
    val name: String,
    val isActive: Boolean,
    val type: WatchlistType,
    val id: Int = 0
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The Boolean is stored as an Int; any nonzero value reads back as true.
        dest.writeInt(if (isActive) 1 else 0)
        // The type is written with writeParcelable, so WatchlistType must itself be Parcelable.
        dest.writeParcelable(type, flags)
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchlistScreenData> {


            override fun createFromParcel(parcel: Parcel) = WatchlistScreenData(
                name = parcel.readString()!!,
                isActive = parcel.readInt() != 0,
                type = parcel.readParcelable(WatchlistScreenData::class.java.classLoader)!!,
                id = parcel.readInt()
            )


            override fun newArray(size: Int): Array<WatchlistScreenData?> = arrayOfNulls(size)
        }
    }
}
