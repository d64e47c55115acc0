/*
 * Wraps a value that may be null so callers can test it, give a default, map it or run code on
 * either case; ifPresent and ifNotPresent return the same wrapper, so calls can be chained.
 */
package com.fenvetro.dxmarket.client.extensions

data class RxOptional<T : Any?>(val value: T?) {
    /**
     * Throws NullPointerException when value is null, so check isPresent first.
     */
    val require: T
        get() = value!!

    fun isPresent(): Boolean = value != null

    fun get(): T? = value

    fun or(defaultValue: T): RxOptional<T> = of(value ?: defaultValue)

    fun <R> map(mapper: (T) -> R?): RxOptional<R> = if (value != null) {
        of(mapper(value))
    } else {
        of(null)
    }

    fun ifPresent(action: (T) -> Unit) = apply { value?.let(action) }

    fun ifNotPresent(action: () -> Unit) = apply { if (value == null) action() }

    companion object {
        @JvmStatic
        fun <T : Any?> of(value: T?) = RxOptional(value)
    }
}
