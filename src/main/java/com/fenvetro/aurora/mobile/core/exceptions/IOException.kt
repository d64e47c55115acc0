package com.fenvetro.aurora.mobile.core.exceptions

import com.fenvetro.aurora.mobile.pipes.errors.PipeException

/**
 * An I/O failure of the app's transport (a broken pipe, a lost response). It is a PipeException,
 * so pipe listeners receive it, and callers catch it to retry or to show a connection error.
 */
open class IOException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : PipeException(message, cause)
