/*
 * Pairs a markup key with from and to positions; Empty zeroes both.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

data class MessageMarkupData(
    val key: String,
    val from: Int,
    val to: Int,
) {
    companion object {
        val Empty = MessageMarkupData("", 0, 0)
    }
}
