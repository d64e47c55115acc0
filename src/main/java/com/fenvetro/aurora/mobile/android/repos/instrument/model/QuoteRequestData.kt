/*
 * Wraps a symbol and an optional quantity and lot size as a Parcelable, which CREATOR reads back
 * in the order writeToParcel writes them.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument.model

import android.os.Parcel
import android.os.Parcelable

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class QuoteRequestData(
    val symbol: String,
    val quantity: ClientDecimal? = null,
    val lotSize: ClientDecimal? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        // A null quantity or lot size is written as a null marker and comes back as null when
        // read.
        parcel.writeParcelable(quantity, flags)
        parcel.writeParcelable(lotSize, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteRequestData> {
            // This class's loader is used to resolve ClientDecimal, and the suppression covers the
            // deprecation of this readParcelable overload on newer Android versions.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel) = QuoteRequestData(
                parcel.readString(),
                parcel.readParcelable(QuoteRequestData::class.java.classLoader),
                parcel.readParcelable(QuoteRequestData::class.java.classLoader)
            )
            override fun newArray(size: Int) = arrayOfNulls<QuoteRequestData>(size)
        }
    }
}
