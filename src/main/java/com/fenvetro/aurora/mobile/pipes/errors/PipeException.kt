/*
 * Base throwable for pipe failures; message and cause both default to null.
 */
package com.fenvetro.aurora.mobile.pipes.errors

open class PipeException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Throwable(message, cause)
