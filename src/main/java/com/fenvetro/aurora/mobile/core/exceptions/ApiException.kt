package com.fenvetro.aurora.mobile.core.exceptions

import com.fenvetro.aurora.mobile.pipes.errors.PipeException

/**
 * An error the server answered with: its code (for example "error_session_expired"), which
 * callers match on, and its message. It is a PipeException, so pipe listeners receive it.
 */
open class ApiException @JvmOverloads constructor(
    val errorCode: String,
    message: String? = null,
    cause: Throwable? = null,
) : PipeException(message, cause)
