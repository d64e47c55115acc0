/*
 * Theme choices that each carry a lowercase key; instances travel through a Parcel as their
 * ordinal and are rebuilt by indexing values().
 */
package com.fenvetro.aurora.mobile.android.repos

import android.os.Parcel
import android.os.Parcelable

enum class AppTheme(val string: String): Parcelable {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppTheme> {
        /**
         * A null or unmatched string gives SYSTEM, e.g. "dim" → SYSTEM.
         */
        fun fromString(value: String?): AppTheme = values().singleOrNull { it.string == value } ?: SYSTEM
        override fun createFromParcel(parcel: Parcel): AppTheme = values()[parcel.readInt()]
        override fun newArray(size: Int): Array<AppTheme?> = arrayOfNulls(size)
    }
}
