/*
 * Describes one position by its code, instrument, price, account key, size, fpl, a change time and
 * optional tpPrice and slPrice. writeToParcel lays the fields into an Android Parcel in
 * declaration order, and the CREATOR reads them back in that same order, so adding or moving a
 * field means changing both.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData

data class PositionData(
    val code: String,
    val instrument: InstrumentData,
    val price: ClientDecimal,
    val accountKey: AccountKey,
    val size: ClientDecimal,
    val fpl: ClientDecimal,
    val changeTime: Long,
    val tpPrice: ClientDecimal?,
    val slPrice: ClientDecimal?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionData> = object : Parcelable.Creator<PositionData> {
            override fun createFromParcel(parcel: Parcel): PositionData {
                return PositionData(
                    parcel.readString()!!,
                    InstrumentData.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(PositionData::class.java.classLoader)!!,
                    AccountKey.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(PositionData::class.java.classLoader)!!,
                    parcel.readParcelable(PositionData::class.java.classLoader)!!,
                    parcel.readLong(),
                    parcel.readParcelable(PositionData::class.java.classLoader),
                    parcel.readParcelable(PositionData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PositionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        instrument.writeToParcel(parcel, flags)
        parcel.writeParcelable(price, flags)
        accountKey.writeToParcel(parcel, flags)
        parcel.writeParcelable(size, flags)
        parcel.writeParcelable(fpl, flags)
        parcel.writeLong(changeTime)
        parcel.writeParcelable(tpPrice, flags)
        parcel.writeParcelable(slPrice, flags)
    }
}
