/*
 * Stores one metric as its key, a ClientDecimal value and a colored flag. These are parcelled as
 * the key's name, then the value as a nested Parcelable, then 1 or 0 for the flag.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class AccountMetric(
    val key: AccountMetricKey,
    val value: ClientDecimal,
    val colored: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeParcelable(value, flags)
        dest.writeInt(if (colored) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountMetric> {
        override fun createFromParcel(source: Parcel): AccountMetric {
            return AccountMetric(
                key = AccountMetricKey.valueOf(source.readString()!!),
                value = source.readParcelable(AccountMetric::class.java.classLoader)!!,
                colored = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountMetric?> = arrayOfNulls(size)
    }
}
