/*
 * Carries an order error's code and message, built from ErrorTO by toData; equality and hashing
 * depend on the code alone.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.pipestone.api.util.ErrorTO

data class OrderErrorData(
    val errorCode: String = "",
    val message: String = ""
) {

    /**
     * Since equality ignores the message, an error with a blank code but some message still counts
     * as empty.
     */
    fun isNotEmpty() = this != EMPTY

    // Only the error code takes part in equality; the message is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderErrorData
        return errorCode == other.errorCode
    }

    override fun hashCode(): Int = errorCode.hashCode()

    companion object {

        val EMPTY = OrderErrorData()

        fun ErrorTO.toData() = OrderErrorData(
            errorCode = errorCode,
            message = message
        )
    }
}
