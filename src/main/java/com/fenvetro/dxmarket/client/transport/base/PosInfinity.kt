package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable

object PosInfinity : ClientDecimal() {
    override fun add2(other: ClientDecimal): ClientDecimal = when (other) {
        // Adding opposite infinities is undefined, so the result is NaN.
        NaN, NegInfinity -> NaN
        is DecimalNumber, PosInfinity -> PosInfinity
    }

    override fun subtract2(other: ClientDecimal): ClientDecimal = when (other) {
        // Subtracting an infinity from an infinity of the same sign is undefined, so the result is
        // NaN.
        NaN, PosInfinity -> NaN
        is DecimalNumber, NegInfinity -> PosInfinity
    }

    override fun divide2(other: ClientDecimal): ClientDecimal = when (other) {
        NaN, PosInfinity, NegInfinity -> NaN
        is DecimalNumber -> {
            when {
                // Division by exact zero keeps the sign. A zero with a different scale fails the
                // equals check and falls to the else branch, so it yields NegInfinity.
                other == DecimalNumber.ZERO -> PosInfinity
                other.compareTo(DecimalNumber.ZERO) > 0 -> PosInfinity
                else -> NegInfinity
            }
        }
    }

    override fun toString(): String = "+Inf"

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
        // A marker int with no data, consumed again by CREATOR.readInt.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PosInfinity> = object : Parcelable.Creator<PosInfinity> {
        override fun createFromParcel(parcel: Parcel): PosInfinity {
            parcel.readInt()
            return PosInfinity
        }

        override fun newArray(size: Int) = arrayOfNulls<PosInfinity>(size)
    }
}
