/*
 * Converts platform message transfer objects into the client's MessageData and MessageMarkupData,
 * keeping markup entries in their original order.
 */
@file:JvmName("MessageDataKt")

package com.fenvetro.dxmarket.client.transport.ordereditor

import com.fenvetro.mobile.dxplatform.api.message.MessageMarkupTO
import com.fenvetro.mobile.dxplatform.api.message.MessageTO

fun MessageTO.toData() : MessageData =
    MessageData(
        message = message,
        markup = markup.asSequence().map { it.toData() }.toList()
    )

/**
 * Copies key and range fields unchanged.
 */
fun MessageMarkupTO.toData() : MessageMarkupData =
    MessageMarkupData(key, from, to)
