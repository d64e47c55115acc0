/*
 * Holds per-currency balance figures for an account as a currency string and four ClientDecimal
 * amounts, parcelled in declaration order. createFromParcel passes its arguments by position. The
 * four reads therefore map to balance, availableFunds, allocatedFunds and
 * availableBalanceForWithdrawal only while that order matches writeToParcel, and swapping two
 * writes would silently swap the amounts.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class MultiCurrencyMetrics(
    val currency: String,
    val balance: ClientDecimal,
    val availableFunds: ClientDecimal,
    val allocatedFunds: ClientDecimal,
    val availableBalanceForWithdrawal: ClientDecimal
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeParcelable(balance, flags)
        dest.writeParcelable(availableFunds, flags)
        dest.writeParcelable(allocatedFunds, flags)
        dest.writeParcelable(availableBalanceForWithdrawal, flags)
    }

    companion object CREATOR : Parcelable.Creator<MultiCurrencyMetrics> {
        override fun createFromParcel(source: Parcel): MultiCurrencyMetrics {
            return MultiCurrencyMetrics(
                source.readString()!!,
                source.readParcelable(MultiCurrencyMetrics::class.java.classLoader)!!,
                source.readParcelable(MultiCurrencyMetrics::class.java.classLoader)!!,
                source.readParcelable(MultiCurrencyMetrics::class.java.classLoader)!!,
                source.readParcelable(MultiCurrencyMetrics::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<MultiCurrencyMetrics?> = arrayOfNulls(size)
    }
}
