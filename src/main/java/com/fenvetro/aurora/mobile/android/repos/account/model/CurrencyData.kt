/*
 * Describes a currency by code, description, precision and format, parcelled as three strings and
 * an int in declaration order. createFromParcel rebuilds it by position, so swapping fields on one
 * side shifts every later read.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyData(
    val currencyCode: String,
    val currencyDescription: String,
    val precision: Int,
    val currencyFormat: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CurrencyData> {
        /**
         * AccountData.EMPTY reuses this companion constant for both of its currencies.
         */
        val EMPTY = CurrencyData("", "", 0, "")

        override fun createFromParcel(source: Parcel): CurrencyData {
            return CurrencyData(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CurrencyData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(currencyDescription)
        dest.writeInt(precision)
        dest.writeString(currencyFormat)
    }
}
