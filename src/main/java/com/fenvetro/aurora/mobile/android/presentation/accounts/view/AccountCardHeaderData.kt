/*
 * Holds the header values of an account card as a Parcelable, so Android can write it into a
 * Parcel and rebuild it. writeToParcel and the nested creator must process the fields in the same
 * order, because the Parcel stores no field names; CREATOR hands that creator to the framework.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

internal data class AccountCardHeaderData(
    val platformType: PlatformType,
    val cashType: CashType,
    val displayCurrency: CurrencyData,
    val accountCurrency: CurrencyData,
    val accountCode: String,
    val isSelectedAccount: Boolean,
    val showNetBadge: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by name and restored with valueOf, so the name must still exist when
        // the value is read.
        dest.writeString(platformType.name)
        dest.writeString(cashType.name)
        displayCurrency.writeToParcel(dest, flags)
        accountCurrency.writeToParcel(dest, flags)
        dest.writeString(accountCode)
        // Booleans become 1 or 0; on reading, any non-zero int means true.
        dest.writeInt(if (isSelectedAccount) 1 else 0)
        dest.writeInt(if (showNetBadge) 1 else 0)
    }

    override fun describeContents() = 0

    class AccountCardHeaderCreator : Parcelable.Creator<AccountCardHeaderData> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): AccountCardHeaderData {
            // A null string trips the !! assertions, and an unknown enum name makes valueOf throw.
            return AccountCardHeaderData(
                PlatformType.valueOf(parcel.readString()!!),
                CashType.valueOf(parcel.readString()!!),
                CurrencyData.CREATOR.createFromParcel(parcel),
                CurrencyData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountCardHeaderData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCardHeaderData> = AccountCardHeaderCreator()

        /**
         * Placeholder with UNKNOWN types, empty currencies, an empty code and both flags false.
         */
        val EMPTY = AccountCardHeaderData(
            platformType = PlatformType.UNKNOWN,
            cashType = CashType.UNKNOWN,
            displayCurrency = CurrencyData.EMPTY,
            accountCurrency = CurrencyData.EMPTY,
            accountCode = "",
            isSelectedAccount = false,
            showNetBadge = false
        )
    }
}
