/*
 * Carries an instrument's symbol, name and description between Android components as a Parcelable:
 * writeToParcel writes the three strings in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument.model

import android.os.Parcel
import android.os.Parcelable

data class InstrumentSearchData(
    val symbol: String,
    val name: String,
    val description: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstrumentSearchData> {
            // The reads must match writeToParcel's order exactly, because all three fields are
            // strings and swapping two reads would silently swap their values.
            override fun createFromParcel(parcel: Parcel) = InstrumentSearchData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<InstrumentSearchData?>(size)
        }
    }
}
