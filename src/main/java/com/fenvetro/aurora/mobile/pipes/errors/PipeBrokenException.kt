/*
 * Wraps failures on a pipe as an IOException whose text embeds the given code and message, either
 * of which prints as "null" when absent.
 */
package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * An error during the interaction with the pipe.
 */
open class PipeBrokenException(
    message: String? = null,
    code: String? = null,
    cause: Throwable? = null
) : IOException("Pipe has been closed with error: [code]: $code, [message]: $message",
    cause) {
    /**
     * Takes only the message and error code from the transfer object, so the cause stays null.
     */
    constructor(error: ErrorTO) : this(message = error.message, code = error.errorCode)

    constructor(cause: Throwable) : this(cause = cause, message = null, code = null)
}
