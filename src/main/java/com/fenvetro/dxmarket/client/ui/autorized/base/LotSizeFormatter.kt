/*
 * Turns MessageData into the display text for a lot size.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.dxmarket.client.transport.ordereditor.MessageData

interface LotSizeFormatter {

    fun formatLotSize(messageData: MessageData): CharSequence
}
