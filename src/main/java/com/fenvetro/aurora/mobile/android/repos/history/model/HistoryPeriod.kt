/*
 * Holds a start and end LocalDate and carries them through an Android Parcel as serialized
 * objects, start first, with the private creator reading them back in that order.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class HistoryPeriod constructor(
    val startDate: LocalDate,
    val endDate: LocalDate
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<HistoryPeriod> = HistoryPeriodCreator()
    }

    private class HistoryPeriodCreator : Parcelable.Creator<HistoryPeriod> {
        /**
         * Each read is cast to LocalDate, so anything else in that slot, including null, makes the
         * cast throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            HistoryPeriod(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate
            )

        override fun newArray(size: Int) = arrayOfNulls<HistoryPeriod>(size)
    }
}
