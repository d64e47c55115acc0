/*
 * Wraps a single order as an order group whose parcel form is just that order.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcel
import android.os.Parcelable

data class SingleOrderData(val order: OrderData) : OrderGroupData {
    /**
     * Builds a new one-element list on each read.
     */
    override val orders: List<OrderData>
        get() = listOf(order)

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleOrderData> {
            override fun createFromParcel(parcel: Parcel) = SingleOrderData(
                order = OrderData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<SingleOrderData?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes no type marker of its own, so the reader must already expect a SingleOrderData;
     * CREATOR reads the one order back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        order.writeToParcel(dest, flags)
    }
}
