/*
 * Builds Boolean conditions from flows and combines seven flows at once. `and` first emits once
 * both flows have emitted, then again whenever either emits, ANDing their latest values. not,
 * isNull and isNotNull map each value one to one. The seven-flow combine casts its array slots
 * back to their types in argument order.
 */
package com.fenvetro.aurora.mobile.android.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

infix fun Flow<Boolean>.and(other: Flow<Boolean>): Flow<Boolean> = combine(this, other) { a, b -> a && b }

operator fun Flow<Boolean>.not(): Flow<Boolean> = map { !it }

fun <T> Flow<T?>.isNull(): Flow<Boolean> = map { it == null }

fun <T> Flow<T?>.isNotNull(): Flow<Boolean> = map { it != null }

/** Combines seven flows: [transform] gets the latest value of each, once every flow has emitted. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> combine(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>, f5: Flow<T5>, f6: Flow<T6>, f7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine<Any?, R>(f1, f2, f3, f4, f5, f6, f7) { a ->
    transform(a[0] as T1, a[1] as T2, a[2] as T3, a[3] as T4, a[4] as T5, a[5] as T6, a[6] as T7)
}
