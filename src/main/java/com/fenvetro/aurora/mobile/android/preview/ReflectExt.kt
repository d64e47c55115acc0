package com.fenvetro.aurora.mobile.android.preview

import kotlin.reflect.KCallable

/**
 * Returns `true` if this callable has a nullable return value, `false` otherwise.
 */
fun <T> KCallable<out T>.isNullable(): Boolean =
    returnType.isMarkedNullable
