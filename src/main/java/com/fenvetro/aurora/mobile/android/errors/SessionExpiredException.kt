package com.fenvetro.aurora.mobile.android.errors

/**
 * Wraps an optional cause as a Throwable, which catch(Exception) blocks skip.
 */
class SessionExpiredException(cause: Throwable?) : Throwable(cause)
