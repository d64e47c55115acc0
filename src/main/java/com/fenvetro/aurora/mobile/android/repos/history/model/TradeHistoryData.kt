/*
 * Describes one executed trade in an account's history and carries it through an Android Parcel.
 * The trade holds its identifiers, side, position effect, prices, costs, commissions, settled
 * profit and instrument. writeToParcel lays out every field in a fixed sequence and the private
 * creator reads the same sequence back. Adding, removing or reordering a field must therefore be
 * done identically in both places.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.util.Date

data class TradeHistoryData constructor(
    val dateTimeCreated: Date,
    val tradeId: Long,
    val accountId: Int,
    val orderChainId: Long,
    val symbol: String,
    val tradeCode: String,
    val tradeSide: TradeSideData,
    val positionEffect: PositionEffectData,
    val quantity: ClientDecimal,
    val fillPrice: ClientDecimal,
    val fullCost: ClientDecimal,
    val fullCostCurrency: CurrencyData,
    val commissions: List<CommissionData>,
    val settledPl: ClientDecimal,
    val settledPlPips: ClientDecimal,
    val instrument: InstrumentData,
    val size: ClientDecimal

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeSerializable(dateTimeCreated)
        parcel.writeLong(tradeId)
        parcel.writeInt(accountId)
        parcel.writeLong(orderChainId)
        parcel.writeString(symbol)
        parcel.writeString(tradeCode)
        // Enums travel as their constant names, and the creator's valueOf throws
        // IllegalArgumentException if a stored name is not a constant of that enum.
        parcel.writeString(tradeSide.name)
        parcel.writeString(positionEffect.name)
        // ClientDecimal values go through writeParcelable, which records the class name, so they
        // are read back with readParcelable and a class loader instead of a creator.
        parcel.writeParcelable(quantity, flags)
        parcel.writeParcelable(fillPrice, flags)
        parcel.writeParcelable(fullCost, flags)
        fullCostCurrency.writeToParcel(parcel, flags)
        // The count prefix tells the reader how many commissions follow: two commissions write 2
        // and then two inline blocks, while an empty list writes only 0.
        parcel.writeInt(commissions.size)
        commissions.forEach { commission -> commission.writeToParcel(parcel, flags) }
        parcel.writeParcelable(settledPl, flags)
        parcel.writeParcelable(settledPlPips, flags)
        // The instrument is written inline like the currency, so it must be read with
        // InstrumentData.CREATOR at this position.
        instrument.writeToParcel(parcel, flags)
        parcel.writeParcelable(size, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TradeHistoryData> = TradeHistoryDataCreator()
    }

    private class TradeHistoryDataCreator : Parcelable.Creator<TradeHistoryData> {
        /**
         * Each !! throws NullPointerException if the parcel yields null for that field.
         */
        override fun createFromParcel(parcel: Parcel) =
            TradeHistoryData(
                parcel.readSerializable() as Date,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                TradeSideData.valueOf(parcel.readString()!!),
                PositionEffectData.valueOf(parcel.readString()!!),
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!,
                CurrencyData.CREATOR.createFromParcel(parcel),
                ArrayList<CommissionData>().apply {
                    repeat(parcel.readInt()) { add(CommissionData.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!,
                InstrumentData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(TradeHistoryData::class.java.classLoader)!!
            )

        override fun newArray(size: Int) = arrayOfNulls<TradeHistoryData>(size)
    }
}
