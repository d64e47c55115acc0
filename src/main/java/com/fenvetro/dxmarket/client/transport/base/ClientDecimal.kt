/*
 * Base of the sealed decimal values, plain numbers or special values, with shared ordering; each
 * subtype defines its own arithmetic.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcelable

abstract sealed class ClientDecimal : Comparable<ClientDecimal>, Parcelable {

    override fun compareTo(other: ClientDecimal): Int {
        if (this !is DecimalNumber) {
            return if (other !is DecimalNumber) 0 else -1
        }

        if (other !is DecimalNumber) {
            return 1
        }

        // Compares by value, so 1.0 and 1.00 give 0, although DecimalNumber.equals tells them
        // apart.
        return this.bigDecimal.compareTo(other.bigDecimal)
    }

    fun signum(): Int = selectBySign(0, 1, -1)

    abstract fun add2(other: ClientDecimal): ClientDecimal

    abstract fun subtract2(other: ClientDecimal): ClientDecimal

    abstract fun divide2(other: ClientDecimal): ClientDecimal

    fun plusInt(value: Int) = add2(DecimalNumber(value.toString()))
}
