package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.MathContext

class DecimalNumber(val bigDecimal: BigDecimal) : ClientDecimal() {
    constructor(numberString: String) : this(BigDecimal(numberString))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecimalNumber> = object : Parcelable.Creator<DecimalNumber> {
            override fun createFromParcel(parcel: Parcel) = DecimalNumber(parcel.readSerializable() as BigDecimal)
            override fun newArray(size: Int) = arrayOfNulls<DecimalNumber>(size)
        }

        // Scale 0; equality checks against ZERO use BigDecimal equals, so a zero with another
        // scale such as 0.00 does not match.
        val ZERO = DecimalNumber("0")
    }

    override fun toString(): String = bigDecimal.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DecimalNumber

        // BigDecimal equals is scale-sensitive, so DecimalNumber("1.0") is not equal to
        // DecimalNumber("1.00"), although compareTo returns 0.
        return bigDecimal == other.bigDecimal
    }

    override fun hashCode(): Int = bigDecimal.hashCode()

    override fun add2(other: ClientDecimal): ClientDecimal = when (other) {
        PosInfinity -> PosInfinity
        NaN -> NaN
        NegInfinity -> NegInfinity
        is DecimalNumber -> DecimalNumber(BigDecimal(toString()).add(BigDecimal(other.toString())))
    }

    override fun subtract2(other: ClientDecimal): ClientDecimal = when (other) {
        PosInfinity -> NegInfinity
        NaN -> NaN
        NegInfinity -> PosInfinity
        is DecimalNumber -> DecimalNumber(BigDecimal(toString()).subtract(BigDecimal(other.toString())))
    }

    override fun divide2(other: ClientDecimal): ClientDecimal = when (other) {
        PosInfinity -> ZERO
        NegInfinity -> ZERO
        NaN -> NaN
        is DecimalNumber -> {
            when {
                // The test other == ZERO is scale-sensitive, so a divisor of 0.0 falls through to
                // BigDecimal.divide and throws ArithmeticException instead of giving an infinity.
                this.bigDecimal > BigDecimal.ZERO && other == ZERO -> PosInfinity
                this.bigDecimal < BigDecimal.ZERO && other == ZERO -> NegInfinity
                this.bigDecimal == BigDecimal.ZERO && other == ZERO -> NaN
                else -> DecimalNumber(BigDecimal(toString()).divide(BigDecimal(other.toString()), MathContext.DECIMAL128))
            }
        }
    }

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
        // The whole BigDecimal is written as a Serializable, and CREATOR reads it back with
        // readSerializable in the same form.
        dest.writeSerializable(bigDecimal)
    }
}
