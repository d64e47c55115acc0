/*
 * Carries an order's trade fee, total spend and currency through Android parcels, with value
 * equality over those three fields. writeToParcel writes both decimals and then the currency, and
 * MetricsCreator reads them back in that same order; Android reaches the creator through CREATOR.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

class OrderEntryMetricsData(
    val tradeFee: ClientDecimal,
    val totalSpend: ClientDecimal,
    val currency: CurrencyData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderEntryMetricsData) return false

        if (tradeFee != other.tradeFee) return false
        if (totalSpend != other.totalSpend) return false
        if (currency != other.currency) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tradeFee.hashCode()
        result = 31 * result + totalSpend.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String =
        "OrderEntryMetricsData(tradeFee=$tradeFee, totalSpend=$totalSpend, currency=$currency)"

    /**
     * The order of writes must match createFromParcel. The currency is written inline without a
     * class name, so it is read back directly through CurrencyData.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tradeFee, flags)
        dest.writeParcelable(totalSpend, flags)
        currency.writeToParcel(dest, flags)
    }

    class MetricsCreator : Parcelable.Creator<OrderEntryMetricsData> {

        /**
         * The !! turns a null decimal from the parcel into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OrderEntryMetricsData {
            return OrderEntryMetricsData(
                tradeFee = parcel.readParcelable<ClientDecimal>(
                    OrderEntryMetricsData::class.java.classLoader
                )!!,
                totalSpend = parcel.readParcelable<ClientDecimal>(
                    OrderEntryMetricsData::class.java.classLoader
                )!!,
                currency = CurrencyData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderEntryMetricsData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntryMetricsData> = MetricsCreator()
    }
}
