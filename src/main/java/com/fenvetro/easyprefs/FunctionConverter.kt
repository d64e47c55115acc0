package com.fenvetro.easyprefs

/**
 * A [Converter] that converts value using given functions.
 */
class FunctionConverter(
    private val serializeFun: (Any?) -> Any?,
    private val deserializeFun: (Any?) -> Any?,
) : Converter {
    /**
     * Delegates directly to the supplied function, so any exception it throws reaches the caller.
     */
    override fun serialize(value: Any?): Any? {
        return serializeFun(value)
    }

    override fun deserialize(value: Any?): Any? {
        return deserializeFun(value)
    }
}
