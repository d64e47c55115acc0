/*
 * Holds one order history entry as an immutable value and derives its filled and remaining size
 * when it is constructed. Filled size is the filled share of quantity applied to size, rounded to
 * size's scale, and remaining size is size minus that. The entry crosses Parcel boundaries by
 * writing its constructor fields in a fixed order, which Creator reads back in the same order. The
 * derived sizes are not written and are recomputed on read.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.div
import com.fenvetro.dxmarket.client.transport.base.minus
import com.fenvetro.dxmarket.client.transport.base.times
import java.math.RoundingMode

data class OrderHistoryData(
    val id: String,
    val orderChainId: Int,
    val instrument: InstrumentData,
    val status: Status,
    val type: OrderData.Type,
    val side: Side,
    val quantity: ClientDecimal,
    val filledQuantity: ClientDecimal,
    val price: ClientDecimal,
    val fillPrice: ClientDecimal,
    val slPrice: ClientDecimal,
    val tpPrice: ClientDecimal,
    val rejectReason: String,
    val size: ClientDecimal,
    val closedPL: ClientDecimal,
    val lastStatusChange: Long
): Parcelable {

    /**
     * If the division yields 0.25, a size of 2.50 gives 0.625, which is rounded half up to size's
     * scale of 2 as 0.63. As body properties, this and remainingSize are left out of the data
     * class equals, hashCode, copy and toString.
     */
    val filledSize: ClientDecimal = getFilledSizeFromQuantity(quantity, filledQuantity, size)
    /**
     * Continuing the example, 2.50 minus 0.63 leaves 1.87; this must follow filledSize because
     * initializers run in declaration order.
     */
    val remainingSize: ClientDecimal = getRemainingSize(size, filledSize)

    enum class Side {
        BUY,
        SELL,
        UNDEFINED
    }

    /**
     * Parcels store these constants by name, so reordering them is harmless, but renaming one
     * makes enumValueOf throw when an earlier parcel is read.
     */
    enum class Status {
        UNDEFINED,
        ORDER_PLACED,
        ORDER_TRIGGERED,
        ORDER_WORKING,
        ORDER_PENDING,
        ORDER_MODIFIED,
        ORDER_MODIFICATION_REJECTED,
        ORDER_REJECTED,
        ORDER_CANCELLED,
        ORDER_EXPIRED,
        ORDER_CANCELLATION_REJECTED,
        DIRECT_EXCHANGE_ORDER_FILLED,
        ORDER_PARTIALLY_FILLED,
        TAKE_PROFIT_MODIFIED,
        STOP_LOSS_MODIFIED,
        TAKE_PROFIT_ATTACHED,
        STOP_LOSS_ATTACHED,
        STOP_LOSS_REMOVED,
        STOP_LOSS_REMOVAL_REJECTED,
        TAKE_PROFIT_REMOVED,
        TAKE_PROFIT_REMOVAL_REJECTED,
        TAKE_PROFIT_TRIGGERED,
        STOP_LOSS_TRIGGERED,
        STOP_LOSS_PENDING,
        TAKE_PROFIT_PENDING,
        STOP_LOSS_REJECTED,
        TAKE_PROFIT_REJECTED,
        POSITION_OPENED,
        POSITION_PARTIALLY_CLOSED,
        POSITION_CLOSED,
        POSITION_CLOSING_PENDING,
        POSITION_CLOSING_REJECTED,
        POSITION_CLOSED_BY_TAKE_PROFIT,
        POSITION_CLOSED_BY_STOP_LOSS,
        POSITION_CLOSED_VIA_CLOSE_BY,
        POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY
    }

    override fun describeContents(): Int = 0
    /**
     * Each write must stay in step with a read in Creator.createFromParcel; changing one side only
     * misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(orderChainId)
        // This is written inline without a class name, so Creator reads it through
        // InstrumentData.CREATOR rather than readParcelable.
        instrument.writeToParcel(out, flags)
        out.writeString(status.name)
        out.writeString(type.name)
        out.writeString(side.name)
        out.writeParcelable(quantity, flags)
        out.writeParcelable(filledQuantity, flags)
        out.writeParcelable(price, flags)
        out.writeParcelable(fillPrice, flags)
        out.writeParcelable(slPrice, flags)
        out.writeParcelable(tpPrice, flags)
        out.writeString(rejectReason)
        out.writeParcelable(size, flags)
        out.writeParcelable(closedPL, flags)
        out.writeLong(lastStatusChange)
    }

    class Creator : Parcelable.Creator<OrderHistoryData> {
        /**
         * Arguments follow the constructor order, which matches the write order; each !! throws
         * NullPointerException if a read returns null.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderHistoryData(
                parcel.readString()!!,
                parcel.readInt(),
                InstrumentData.CREATOR.createFromParcel(parcel),
                enumValueOf(parcel.readString()!!),
                enumValueOf(parcel.readString()!!),
                enumValueOf(parcel.readString()!!),
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readParcelable(OrderHistoryData::class.java.classLoader)!!,
                parcel.readLong()
            )

        override fun newArray(size: Int) = arrayOfNulls<OrderHistoryData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryData> = Creator()

        // Filled share of the quantity applied to the size, kept at the size's scale
        private fun getFilledSizeFromQuantity(
            quantity: ClientDecimal,
            filledQuantity: ClientDecimal,
            size: ClientDecimal
        ) = filledQuantity.div(quantity).times(size).withScaleOf(size)

        private fun getRemainingSize(
            size: ClientDecimal,
            filledSize: ClientDecimal
        ) = size.minus(filledSize)

        /**
         * Digits beyond the scale are rounded half up, so a quotient such as 0.999... becomes 1;
         * other ClientDecimal kinds are returned unchanged.
         */
        private fun ClientDecimal.withScale(scale: Int): ClientDecimal =
            if (this is DecimalNumber) DecimalNumber(bigDecimal.setScale(scale, RoundingMode.HALF_UP))
            else this

        /**
         * Size's scale is applied only when size is a DecimalNumber; for any other kind, the value
         * is returned without rescaling.
         */
        private fun ClientDecimal.withScaleOf(other: ClientDecimal): ClientDecimal {
            return if (other is DecimalNumber) withScale(other.bigDecimal.scale())
            else this
        }
    }

}
