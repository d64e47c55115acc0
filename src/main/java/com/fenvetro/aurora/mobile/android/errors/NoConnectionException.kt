package com.fenvetro.aurora.mobile.android.errors

/**
 * Wraps an optional cause; extends Throwable directly, so catch(Exception) misses it.
 */
class NoConnectionException(cause: Throwable?) : Throwable(cause)
