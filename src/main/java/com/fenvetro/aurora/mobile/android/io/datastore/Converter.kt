/*
 * Converts values to a stored form and back; the stored form may be null.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

interface Converter<TPref, TRes> {
    fun serialize(value: TRes): TPref?
    fun deserialize(value: TPref?): TRes
}
