/*
 * Carries a symbol, name, code and account key together with size and fpl decimals and a list of
 * PositionData, and writes it to and rebuilds it from an Android Parcel. writeToParcel and the
 * CREATOR must handle the fields in the same order, because a Parcel stores no field names.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class AggregatedPositionData(
    val symbol: String,
    val name: String,
    val code: String,
    val accountKey: AccountKey,
    val size: ClientDecimal,
    val fpl: ClientDecimal,
    val positions: List<PositionData>
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatedPositionData> = object : Parcelable.Creator<AggregatedPositionData> {
            override fun createFromParcel(parcel: Parcel): AggregatedPositionData {
                // Arguments are positional, so their order must match both the constructor and the
                // writes in writeToParcel; each !! throws if a string or decimal comes back null.
                return AggregatedPositionData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AccountKey.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(AggregatedPositionData::class.java.classLoader)!!,
                    parcel.readParcelable(AggregatedPositionData::class.java.classLoader)!!,
                    parcel.readInt().let { size ->
                        ArrayList<PositionData>(size).apply {
                            repeat(size) {
                                add(PositionData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AggregatedPositionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(code)
        accountKey.writeToParcel(parcel, flags)
        parcel.writeParcelable(size, flags)
        parcel.writeParcelable(fpl, flags)
        parcel.writeInt(positions.size)
        positions.forEach { position ->
            position.writeToParcel(parcel, flags)
        }
    }
}
