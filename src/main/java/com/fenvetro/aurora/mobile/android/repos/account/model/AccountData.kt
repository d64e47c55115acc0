/*
 * Carries one account's key, creation time, type enums, two currencies and two metric lists, and
 * moves them through an Android Parcel. writeToParcel emits fields in a fixed order, hands nested
 * objects to their own writeToParcel and puts each list's size before its elements.
 * createFromParcel in the companion reads them back in exactly that order, so the two methods must
 * be edited together. The companion also serves as the Parcelable CREATOR and holds EMPTY, which
 * isEmpty compares against.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountData(
    val key: AccountKey,
    val accountCreationTime: Long,
    val cashType: CashType,
    val accountCurrency: CurrencyData,
    val displayCurrency: CurrencyData,
    val platformType: PlatformType,
    val stakeType: StakeType,
    val positionType: PositionType,
    val accountMetrics: List<AccountMetric>,
    val multiCurrencyMetrics: List<MultiCurrencyMetrics>
) : Parcelable {

    val accountCode: String
        get() = key.code

    val accountId: Int
        get() = key.id

    val accountKey: AccountKey
        get() = key

    /**
     * Uses data-class equality, so this is true only when every property, including both lists,
     * equals EMPTY's; an account that matches EMPTY on its key alone is not empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object CREATOR : Parcelable.Creator<AccountData> {
        val EMPTY = AccountData(
            key = AccountKey(0, ""),
            accountCreationTime = 0,
            cashType = CashType.UNKNOWN,
            accountCurrency = CurrencyData.EMPTY,
            displayCurrency = CurrencyData.EMPTY,
            platformType = PlatformType.UNKNOWN,
            stakeType = StakeType.UNKNOWN,
            positionType = PositionType.UNKNOWN,
            accountMetrics = emptyList(),
            multiCurrencyMetrics = emptyList()
        )

        override fun createFromParcel(source: Parcel): AccountData {
            // Each read mirrors a write in writeToParcel; a null string read fails on !!, and a
            // name with no matching constant makes valueOf throw.
            return AccountData(
                key = AccountKey.CREATOR.createFromParcel(source),
                accountCreationTime = source.readLong(),
                cashType = CashType.valueOf(source.readString()!!),
                accountCurrency = CurrencyData.CREATOR.createFromParcel(source),
                displayCurrency = CurrencyData.CREATOR.createFromParcel(source),
                platformType = PlatformType.valueOf(source.readString()!!),
                stakeType = StakeType.valueOf(source.readString()!!),
                positionType = PositionType.valueOf(source.readString()!!),
                accountMetrics = List(source.readInt()) {
                    AccountMetric.CREATOR.createFromParcel(source)
                },
                multiCurrencyMetrics = List(source.readInt()) {
                    MultiCurrencyMetrics.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        key.writeToParcel(dest, flags)
        dest.writeLong(accountCreationTime)
        dest.writeString(cashType.name)
        accountCurrency.writeToParcel(dest, flags)
        displayCurrency.writeToParcel(dest, flags)
        dest.writeString(platformType.name)
        dest.writeString(stakeType.name)
        dest.writeString(positionType.name)
        // createFromParcel uses this count to size List(...) before reading that many metrics; for
        // example, 2 here is followed by two metric records.
        dest.writeInt(accountMetrics.size)
        accountMetrics.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(multiCurrencyMetrics.size)
        multiCurrencyMetrics.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
