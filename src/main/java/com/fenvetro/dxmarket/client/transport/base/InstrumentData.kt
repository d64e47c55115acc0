/*
 * Carries one instrument's names, pip count, quantity mode, trading state and type, and copies it
 * through Android Parcels. writeToParcel and CREATOR handle the seven fields in one fixed order,
 * with booleans as ints and the type as its enum name. EMPTY is a blank instance whose trading
 * flag is still true.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable

data class InstrumentData(
    val symbol: String,
    val name: String,
    val instrumentPipCount: Int,
    val instrumentDescription: String,
    val isQuantityInCurrency: Boolean,
    val isTradingOpened: Boolean,
    val type: InstrumentType
) : Parcelable {

    /**
     * True only for the five spread-bet types listed; UNDEFINED and every other type give false.
     */
    fun isSpreadBetType(): Boolean {
        return when(type) {
            InstrumentType.SPREAD_BET,
            InstrumentType.SB_FOREX,
            InstrumentType.SB_FUTURES,
            InstrumentType.SB_OPTION,
            InstrumentType.SB_STOCK -> true

            else -> false
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentData> = object : Parcelable.Creator<InstrumentData> {
            override fun createFromParcel(parcel: Parcel): InstrumentData {
                // Reads must follow writeToParcel's order exactly; a null string or an unknown
                // type name throws instead of building an object.
                return InstrumentData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    InstrumentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<InstrumentData?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY: InstrumentData = InstrumentData(
            "",
            "",
            0,
            "",
            false,
            true,
            InstrumentType.UNDEFINED
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(symbol)
        writeString(name)
        writeInt(instrumentPipCount)
        writeString(instrumentDescription)
        // Booleans go out as 1 or 0; reading treats any nonzero value as true.
        writeInt(if (isQuantityInCurrency) 1 else 0)
        writeInt(if (isTradingOpened) 1 else 0)
        writeString(type.name)
    }
}
