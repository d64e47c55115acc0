/*
 * Holds one details card: a title and its Value, shown as pips or plain text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

data class CardContentState(
    val title: CharSequence,
    val value: Value
)
