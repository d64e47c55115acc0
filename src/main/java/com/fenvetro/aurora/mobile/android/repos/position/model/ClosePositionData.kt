/*
 * Pairs a PositionData with an instrument name and moves them through an Android Parcel, with the
 * position first and the name after it in both directions.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable

data class ClosePositionData(
    val closePosition: PositionData,
    val instrumentName: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosePositionData> = object : Parcelable.Creator<ClosePositionData> {
            override fun createFromParcel(parcel: Parcel): ClosePositionData {
                return ClosePositionData(
                    closePosition = PositionData.CREATOR.createFromParcel(parcel),
                    instrumentName = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ClosePositionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The position is written inline without a type marker, so the reader must call
        // PositionData.CREATOR directly rather than readParcelable.
        closePosition.writeToParcel(parcel, flags)
        parcel.writeString(instrumentName)
    }
}
