/*
 * Tells a value that has not been received yet, whose data is null, from a loaded one.
 */
package com.fenvetro.dxmarket.client.transport.base

sealed class DataState<T>(open val data: T?) {

    class NotReceived<T> : DataState<T>(null)

    class Loaded<T>(override val data: T) : DataState<T>(data)
}
