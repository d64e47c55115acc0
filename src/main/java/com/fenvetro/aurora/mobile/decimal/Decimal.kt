package com.fenvetro.aurora.mobile.decimal

import java.math.BigDecimal

/**
 * Custom model which can help us working with [Double] NaN values.
 * It is not possible to compare them like -infinity values,
 * And moreover, it is not possible to comparison two [NaN] values
 *
 * However, for UI comparison needed.
 * Scenario:
 * There is an OrdersScreen and user can sort them by price.
 * OK, they can be sorted. Looks pretty good but what about UI?
 * Okay, we can sort orders, but there is another question,
 *  - what about NaN?
 * After sorting, we can see orders with a sort of -infinity value,
 * then values.
 *
 * But there is an issue:
 *  - price is [NaN]
 *
 * An issue is quite obvious:
 * What the heck you would sort with that useless value which is nothing?
 *
 * A solution:
 * One can set 0 as comparison values, but it is not possible to do.
 * According to the function
 * #### real mid(AuroraIndicators indicators)
 *
 * represents the price for a symbol as a [Double].
 *
 * Last Trade — Indicator value is used (regular trades only)
 * Midpoint — Average of prices defined by the Bid and the Ask levels
 * Last CL — Last Clearing Price is used
 *
 * If we had [NaN] values of Mid
 * and we set this price to zero, we do **not** show false info
 *
 */
class Decimal private constructor(
    private val underlying: BigDecimal,
    private val isNaN: Boolean
) : Comparable<Decimal> {

    constructor(value: String) : this(BigDecimal(value), false)

    companion object {

        private const val NAN_LITERAL = "NaN"

        // NaN carries a zero underlying value only as a placeholder; every accessor checks the
        // flag first.
        val NaN = Decimal(BigDecimal.ZERO, true)

        val ZERO = Decimal(BigDecimal.ZERO, false)

        fun valueOf(value: Number): Decimal =
            when {
                value.toDouble().isNaN() -> NaN
                else -> Decimal(BigDecimal(value.toString()), false)
            }
    }

    fun toDouble(): Double = when (!isNaN) {
        true -> underlying.toDouble()
        else -> Double.NaN
    }

    fun isNaN() = isNaN

    fun toBigDecimal(): BigDecimal? =
        if (!isNaN) {
            underlying
        } else {
            null
        }

    fun toBigDecimalRequired(): BigDecimal =
        checkNotNull(toBigDecimal()) {
            "This Decimal is NaN"
        }

    /**
     * NaN sorts below every number and equals another NaN here, giving a total order for sorting.
     */
    override fun compareTo(other: Decimal): Int =
        when {
            isNaN || other.isNaN -> if (isNaN || other.isNaN) {
                if (isNaN && other.isNaN) {
                    0
                } else {
                    if (isNaN) -1 else 1
                }
            } else {
                this.underlying.compareTo(other.underlying)
            }

            else -> this.underlying.compareTo(other.underlying)
        }

    override fun toString(): String =
        if (isNaN) {
            NAN_LITERAL
        } else {
            underlying.toString()
        }

    /**
     * Hashes scale too, so 1.0 and 1.00 hash differently, matching BigDecimal equality below.
     */
    override fun hashCode(): Int {
        var result = underlying.hashCode()
        result = 31 * result + isNaN.hashCode()
        return result
    }

    /**
     * NaN is never equal to anything, itself included, even though compareTo returns 0 for two
     * NaNs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other && !isNaN()) return true
        if (other !is Decimal) return false

        // Uses BigDecimal equality, which counts scale: 2.0 and 2.00 are not equal, though
        // compareTo gives 0.
        if (!isNaN() && !other.isNaN()) return this.underlying == other.underlying
        return false
    }
}
