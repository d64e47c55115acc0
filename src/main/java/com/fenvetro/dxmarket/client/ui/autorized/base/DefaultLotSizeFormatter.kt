package com.fenvetro.dxmarket.client.ui.autorized.base

import android.text.SpannableStringBuilder
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.ordereditor.MessageData
import com.fenvetro.dxmarket.client.transport.ordereditor.MessageMarkupData

class DefaultLotSizeFormatter : LotSizeFormatter {
    /**
     * Replaces each value token range in the message with the number reformatted at default
     * precision. The other markup is left as it is.
     */
    override fun formatLotSize(messageData: MessageData): CharSequence {
        val spannable = SpannableStringBuilder(messageData.message)
        for (i in messageData.markup.indices.sortedByDescending { messageData.markup[it].from }) {
            val m: MessageMarkupData = messageData.markup[i]
            if (m.key == MESSAGE_PROVIDER_TOKEN_VALUE) {
                // Tokens are handled from the end of the message backward. A replacement of a
                // different length shifts only the text after it, so the offsets of the tokens
                // still to be handled keep matching.
                val value = spannable.subSequence(m.from, m.to).toString()
                val decimalValue = DecimalNumber(value)
                spannable.replace(m.from, m.to, decimalValue.formatDefaultPrecision())
            }
        }
        return spannable
    }

    companion object {
        private const val MESSAGE_PROVIDER_TOKEN_VALUE = "%pv%"
    }
}
