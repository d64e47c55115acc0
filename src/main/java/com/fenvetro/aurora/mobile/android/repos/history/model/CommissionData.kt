/*
 * Holds one commission amount with its currency and carries it through an Android Parcel.
 * writeToParcel puts the amount first and then the currency, and the private creator reads them
 * back in that same order.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class CommissionData constructor(
    val value: ClientDecimal,
    val currency: CurrencyData
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeParcelable(value, flags)
        // The currency is written inline with no type header, so the reader must call
        // CurrencyData.CREATOR directly at exactly this position.
        currency.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<CommissionData> = CommissionDataCreator()
    }

    private class CommissionDataCreator : Parcelable.Creator<CommissionData> {
        override fun createFromParcel(parcel: Parcel) =
            CommissionData(
                parcel.readParcelable(CommissionData::class.java.classLoader)!!,
                CurrencyData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<CommissionData>(size)
    }
}
