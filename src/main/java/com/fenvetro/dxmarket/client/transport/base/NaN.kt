package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable

object NaN : ClientDecimal() {
    /**
     * NaN absorbs every operand, including infinities and zero.
     */
    override fun add2(other: ClientDecimal): ClientDecimal = NaN

    override fun subtract2(other: ClientDecimal): ClientDecimal = NaN

    override fun divide2(other: ClientDecimal): ClientDecimal = NaN

    override fun toString(): String = "N/A"

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE]
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A marker int that carries no data. CREATOR must read it back so the parcel position
        // stays aligned, and it always returns the single NaN object.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NaN> = object : Parcelable.Creator<NaN> {
        override fun createFromParcel(parcel: Parcel): NaN {
            parcel.readInt()
            return NaN
        }

        override fun newArray(size: Int) = arrayOfNulls<NaN>(size)
    }
}
