/*
 * Holds one order's fields and moves them across Android Parcels, so an order can be passed
 * between components or saved in a Bundle. writeToParcel writes the fields in one fixed sequence,
 * and Creator.createFromParcel reads them back in that same sequence. The two methods share no
 * state; only that order links them. The three enums are stored by constant name and looked up
 * again by name.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.time.LocalDateTime

data class OrderData(
    val id: String,
    val chainId: String,
    val groupId: String?,
    val accountKey: AccountKey,
    val instrument: InstrumentData,
    val size: ClientDecimal,
    val filledSize: ClientDecimal,
    val remainingSize: ClientDecimal,
    val price: ClientDecimal,
    val type: Type,
    val expiration: Expiration,
    val expireAt: LocalDateTime?,
    val status: Status,
    val slPrice: ClientDecimal?,
    val tpPrice: ClientDecimal?,
    val changedTime: Long,
    val isClosed: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderData> = Creator()
    }

    class Creator : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            // Arguments must match writeToParcel's write order exactly. The non-null id, chainId
            // and enum names are unwrapped with !!, which throws NullPointerException if a null is
            // read.
            return OrderData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                AccountKey.CREATOR.createFromParcel(parcel),
                InstrumentData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal,
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal,
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal,
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal,
                Type.valueOf(parcel.readString()!!),
                Expiration.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDateTime?,
                Status.valueOf(parcel.readString()!!),
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal?,
                parcel.readParcelable<Parcelable>(OrderData::class.java.classLoader) as ClientDecimal?,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Enums are restored with valueOf, so renaming or removing a constant makes older parcels
     * throw IllegalArgumentException.
     */
    enum class Type {
        UNDEFINED, CANCEL,
        MARKET, LIMIT, STOP, STOP_LIMIT, TRAIL_STOP, TRAIL_STOP_LIMIT
    }

    enum class Expiration {
        UNDEFINED, DAY, GTC, IOC, FOK, GTD, SESSION, FAK, KEEP_REMAINDER, CONDITIONAL
    }

    enum class Status {
        UNDEFINED, SENDING,
        PENDING, WORKING, CANCELING, CANCELED,
        FILLED, REJECTED, EXPIRED, EXECUTING
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(chainId)
        // Writing null is allowed here, and the read side keeps groupId nullable.
        parcel.writeString(groupId)
        // Written inline without a class name, so the read side calls AccountKey.CREATOR directly
        // and not readParcelable.
        accountKey.writeToParcel(parcel, flags)
        instrument.writeToParcel(parcel, flags)
        // Throws ClassCastException if the ClientDecimal value does not implement Parcelable.
        parcel.writeParcelable(size as Parcelable, flags)
        parcel.writeParcelable(filledSize as Parcelable, flags)
        parcel.writeParcelable(remainingSize as Parcelable, flags)
        parcel.writeParcelable(price as Parcelable, flags)
        parcel.writeString(type.name)
        parcel.writeString(expiration.name)
        // A null expireAt round-trips as null through Serializable.
        parcel.writeSerializable(expireAt)
        parcel.writeString(status.name)
        parcel.writeParcelable(slPrice as Parcelable?, flags)
        parcel.writeParcelable(tpPrice as Parcelable?, flags)
        parcel.writeLong(changedTime)
        // Written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isClosed) 1 else 0)
    }
}
