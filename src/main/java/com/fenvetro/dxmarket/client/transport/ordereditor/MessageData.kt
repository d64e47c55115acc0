/*
 * Holds a message's text with its markup spans; Empty has neither.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

data class MessageData(
    val message: String,
    val markup: List<MessageMarkupData>,
) {

    companion object {
        val Empty = MessageData("", emptyList())
    }
}
