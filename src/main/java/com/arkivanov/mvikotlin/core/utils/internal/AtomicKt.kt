package com.arkivanov.mvikotlin.core.utils.internal

import app.ReadableValue
import java.util.concurrent.atomic.AtomicReference

/**
 * Creates an atomic reference that exposes its current value.
 */
actual fun <T> atomic(value: T): ReadableValue<T> = AtomicValue(value)

/**
 * Extends AtomicReference so reads and writes are atomic across threads; value reads the latest
 * stored reference.
 */
private class AtomicValue<T>(value: T) : AtomicReference<T>(value), ReadableValue<T> {
    override val value: T
        get() = get()
}
