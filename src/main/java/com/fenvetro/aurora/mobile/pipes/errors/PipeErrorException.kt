/*
 * Carries a server error as a throwable with a severity, code, parameter list and message. The
 * secondary constructor builds one from an ErrorTO by mapping its type enum.
 */
package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.api.util.ErrorTypeEnum

class PipeErrorException(
    val type: Type,
    val code: String,
    val params: List<String>,
    message: String
) : PipeException(message) {

    enum class Type { ERROR, WARNING, INFO, UNKNOWN }

    /**
     * Parameters are never taken from the ErrorTO; this path always yields an empty list.
     */
    constructor(error: ErrorTO) : this(
        typeOf(error.type),
        error.errorCode,
        emptyList(),
        error.message
    )

    companion object {
        // UNDEFINED and any enum value not listed both fall back to UNKNOWN rather than failing.
        private fun typeOf(errorType: ErrorTypeEnum): Type = when (errorType) {
            ErrorTypeEnum.ERROR -> Type.ERROR
            ErrorTypeEnum.WARNING -> Type.WARNING
            ErrorTypeEnum.INFO -> Type.INFO
            ErrorTypeEnum.UNDEFINED -> Type.UNKNOWN
            else -> Type.UNKNOWN
        }
    }
}
