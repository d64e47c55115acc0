package com.fenvetro.dxmarket.client.extensions

/**
 * Swaps in place and returns the same list for chaining; equal indices leave it unchanged.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int): MutableList<T> {
    val tmp = this[index1] // 'this' corresponds to the list
    this[index1] = this[index2]
    this[index2] = tmp
    return this
}
