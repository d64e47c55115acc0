@file:JvmName("ClientDecimalKt")

package com.fenvetro.dxmarket.client.transport.base

import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A packed protocol decimal as a client decimal; Decimal's NaN and infinities map to theirs, and a
 * value that cannot be read becomes NaN.
 */
fun Long.toClientDecimal(): ClientDecimal = when (this) {
    Decimal.NaN -> NaN
    Decimal.NEGATIVE_INFINITY -> NegInfinity
    Decimal.POSITIVE_INFINITY -> PosInfinity
    else -> runCatching { DecimalNumber(Decimal.toString(this)) }.getOrDefault(NaN)
}

/**
 * Grouped integer part and as many fraction digits as the value has, with US symbols; anything
 * that is not a number shows as the fallback.
 */
fun ClientDecimal.formatDefaultPrecision(fallback: String = "—"): String {
    if (this !is DecimalNumber) return fallback
    val pattern = StringBuilder("#,##0")
    if (bigDecimal.scale() > 0) pattern.append('.').append("0".repeat(bigDecimal.scale()))
    return DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(bigDecimal)
}

/**
 * Formats with the given DecimalFormat pattern; anything that is not a number shows as the
 * fallback.
 */
fun ClientDecimal.format(pattern: String, defaultForNonNumber: String = "—"): String =
    if (this is DecimalNumber) DecimalFormat(pattern).format(bigDecimal) else defaultForNonNumber

fun abs(value: ClientDecimal): ClientDecimal =
    if (value is DecimalNumber) DecimalNumber(value.bigDecimal.abs()) else value

fun Iterable<ClientDecimal>.sum(): ClientDecimal =
    fold(DecimalNumber.ZERO as ClientDecimal) { total, next -> total.add2(next) }

/**
 * One of three values by the sign; what is not a number counts as zero.
 */
fun <T> ClientDecimal.selectBySign(ifZero: T, ifPositive: T, ifNegative: T): T {
    if (this !is DecimalNumber) return ifZero
    val sign = bigDecimal.signum()
    return if (sign == 0) ifZero else if (sign > 0) ifPositive else ifNegative
}

/**
 * The value for the sign: neutral for zero (and what is not a number), positive, negative.
 */
fun <T> ClientDecimal.onSign(neutral: T, positive: T, negative: T): T =
    selectBySign(neutral, positive, negative)

fun ClientDecimal.multiplyBy(factor: Int): ClientDecimal = when (this) {
    PosInfinity -> if (factor < 0) NegInfinity else if (factor == 0) NaN else PosInfinity
    NegInfinity -> if (factor < 0) PosInfinity else if (factor == 0) NaN else NegInfinity
    NaN -> NaN
    is DecimalNumber -> DecimalNumber(bigDecimal.multiply(BigDecimal.valueOf(factor.toLong())))
}

operator fun ClientDecimal.minus(other: ClientDecimal): ClientDecimal = subtract2(other)

/**
 * A product of two numbers; anything with a value that is not a number gives NaN.
 */
operator fun ClientDecimal.times(other: ClientDecimal): ClientDecimal =
    if (this is DecimalNumber && other is DecimalNumber) DecimalNumber(bigDecimal.multiply(other.bigDecimal)) else NaN

/**
 * A quotient to 16 significant digits; division by zero and values that are not numbers follow
 * divide2.
 */
operator fun ClientDecimal.div(other: ClientDecimal): ClientDecimal =
    if (this is DecimalNumber && other is DecimalNumber && other.bigDecimal.signum() != 0) {
        DecimalNumber(bigDecimal.divide(other.bigDecimal, java.math.MathContext.DECIMAL64))
    } else {
        divide2(other)
    }
