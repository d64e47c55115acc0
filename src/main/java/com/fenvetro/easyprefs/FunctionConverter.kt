package com.fenvetro.easyprefs

/**
 * A [Converter] that converts value using given functions.
 */
class FunctionConverter<T, S>(
    private val serializeFun: (T) -> S,
    private val deserializeFun: (S) -> T,
) : Converter<T, S> {
    /**
     * Delegates directly to the supplied function, so any exception it throws reaches the caller.
     */
    override fun serialize(value: T): S {
        return serializeFun(value)
    }

    override fun deserialize(value: S): T {
        return deserializeFun(value)
    }
}
