/*
 * Groups the account list with the currencies offered for metric display, the chosen display
 * currency and a net-only flag, and parcels them. Each list is written as its size followed by its
 * elements, which AccountData or CurrencyData write themselves; reading repeats the same order.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountListData(
    val accounts: List<AccountData>,
    val availableMetricsDisplayCurrencies: List<CurrencyData>,
    val displayMetricsCurrency: CurrencyData,
    val netBasedOnly: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountListData> {
        override fun createFromParcel(source: Parcel): AccountListData {
            return AccountListData(
                accounts = List(source.readInt()) {
                    AccountData.CREATOR.createFromParcel(source)
                },
                availableMetricsDisplayCurrencies = List(source.readInt()) {
                    CurrencyData.CREATOR.createFromParcel(source)
                },
                displayMetricsCurrency = CurrencyData.CREATOR.createFromParcel(source),
                netBasedOnly = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountListData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is accounts, currency list, chosen currency, then flag, and
        // createFromParcel depends on it.
        dest.writeInt(accounts.size)
        accounts.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(availableMetricsDisplayCurrencies.size)
        availableMetricsDisplayCurrencies.forEach {
            it.writeToParcel(dest, flags)
        }
        displayMetricsCurrency.writeToParcel(dest, flags)
        dest.writeInt(if (netBasedOnly) 1 else 0)
    }
}
