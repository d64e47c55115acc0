package com.fenvetro.easyprefs

/**
 * A converter responsible for converting between a storable type and "domain" type.
 */
interface Converter<T, S> {
    /**
     * Converts domain type into a storable type.
     * @param value a value to convert.
     * @return a converted storable type.
     */
    fun serialize(value: T): S

    /**
     * Converts storable type into domain type.
     * @param value a value to convert.
     * @return a converted domain type.
     */
    fun deserialize(value: S): T

    /**
     * A companion object with helper functions for creating [Converter].
     */
    companion object {

        /**
         * Creates a [Converter] from given functions.
         * @param serializeFun a function to convert from domain type to storable type.
         * @param deserializeFun a function to convert from storable type to domain type.
         */
        fun <T, S> create(serializeFun: (T) -> S, deserializeFun: (S) -> T): Converter<T, S> {
            // Both functions must be inverses of each other, or a stored value will not read back
            // the same.
            return FunctionConverter(serializeFun, deserializeFun)
        }

        // Returns values unchanged in both directions, for types already storable as they are.
        fun <T> noop(): Converter<T, T> = create({ it }, { it })

        // Same as create, under the name the repos call it by.
        fun <T, S> of(serializeFun: (T) -> S, deserializeFun: (S) -> T): Converter<T, S> =
            create(serializeFun, deserializeFun)
    }
}
