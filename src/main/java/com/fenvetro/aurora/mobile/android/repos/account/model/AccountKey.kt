/*
 * Pairs a numeric account id with its code and parcels them as an int followed by a string;
 * createFromParcel reads them in the same order and throws if the code comes back null.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountKey(
    val id: Int,
    val code: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<AccountKey> {
        override fun createFromParcel(source: Parcel): AccountKey {
            return AccountKey(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountKey?> = arrayOfNulls(size)
    }
}
