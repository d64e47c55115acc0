/*
 * Holds an order error code and message, built from an ErrorTO or left as EMPTY.
 */
package app.ui

import com.fenvetro.pipestone.api.util.ErrorTO

class OrderErrorData (
    val errorCode: String = "",
    val message: String = ""
) {
    companion object {
        val EMPTY = OrderErrorData()

        fun ErrorTO.fromErrorTo() = OrderErrorData(
            errorCode, message
        )
    }

    /**
     * Equality looks only at errorCode, so an instance with an empty code still counts as no error
     * even when it has a message.
     */
    fun isError(): Boolean = this != EMPTY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderErrorData

        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        return errorCode.hashCode()
    }

    override fun toString(): String {
        return "OrderErrorData(errorCode=$errorCode, message=$message)"
    }
}
