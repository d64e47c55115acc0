package com.fenvetro.aurora.mobile.apollo.preferences.util

/**
 * Holds serialization logic for a custom type to store it in a preferences storage
 *
 * @param InputT - original custom type to be stored
 * @param OutputT - stored value, should be of a storable type
 */
interface Converter<InputT, OutputT> {
    /**
     * Must reverse serialize, so that a stored value reads back as the same value.
     */
    fun deserialize(value: OutputT): InputT
    fun serialize(value: InputT): OutputT

    companion object {
        /**
         * Wraps two lambdas as a Converter, so callers need no anonymous object.
         */
        fun <InputT, OutputT> create(
            serialize: (value: InputT) -> OutputT,
            deserialize: (value: OutputT) -> InputT,
        ): Converter<InputT, OutputT> {
            return object : Converter<InputT, OutputT> {
                /**
                 * These calls resolve to the lambda parameters, not to the overriding members, so
                 * they do not recurse.
                 */
                override fun serialize(value: InputT): OutputT = serialize(value)
                override fun deserialize(value: OutputT): InputT = deserialize(value)
            }
        }
    }
}
