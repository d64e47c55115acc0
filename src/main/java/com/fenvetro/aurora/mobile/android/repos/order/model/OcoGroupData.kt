/*
 * Holds two orders as one group and parcels them one after the other.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcel
import android.os.Parcelable

data class OcoGroupData(val order1: OrderData, val order2: OrderData) : OrderGroupData {
    /**
     * Builds a new list on each read, always with order1 first and order2 second.
     */
    override val orders: List<OrderData>
        get() = listOf(order1, order2)

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OcoGroupData> {
            override fun createFromParcel(parcel: Parcel) = OcoGroupData(
                order1 = OrderData.CREATOR.createFromParcel(parcel),
                order2 = OrderData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<OcoGroupData?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes both orders with no type marker, so createFromParcel must read them in the same
     * order; a mismatch would swap or corrupt the two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        order1.writeToParcel(dest, flags)
        order2.writeToParcel(dest, flags)
    }
}
