package com.fenvetro.aurora.mobile.android.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

infix fun Flow<Boolean>.and(other: Flow<Boolean>): Flow<Boolean> = combine(this, other) { a, b -> a && b }

operator fun Flow<Boolean>.not(): Flow<Boolean> = map { !it }

fun <T> Flow<T?>.isNull(): Flow<Boolean> = map { it == null }

fun <T> Flow<T?>.isNotNull(): Flow<Boolean> = map { it != null }
