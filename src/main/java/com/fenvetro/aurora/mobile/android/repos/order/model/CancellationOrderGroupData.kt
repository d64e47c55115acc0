/*
 * Pairs an order group with an instrument name so both can be written to and restored from a
 * Parcel together.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationOrderGroupData(
    val orderGroupData: OrderGroupData,
    val instrumentName: String
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationOrderGroupData> {
            // Reads the fields back in the order writeToParcel writes them; each !! throws if the
            // parcel holds null at that spot.
            override fun createFromParcel(parcel: Parcel) = CancellationOrderGroupData(
                orderGroupData = parcel.readParcelable(CancellationOrderGroupData::class.java.classLoader)!!,
                instrumentName = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CancellationOrderGroupData?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records the group's class, so readParcelable can rebuild the right
        // OrderGroupData subtype with this class's loader.
        dest.writeParcelable(orderGroupData, flags)
        dest.writeString(instrumentName)
    }
}
