/*
 * A card value is either formatted pips text or plain text, and callers can switch over the two
 * subclasses exhaustively.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import com.fenvetro.mobile.dx.library.pipstextview.PipsText

sealed class Value {
    data class PipsValue(val pipsText: PipsText): Value()
    data class TextValue(val text: CharSequence): Value()
}
