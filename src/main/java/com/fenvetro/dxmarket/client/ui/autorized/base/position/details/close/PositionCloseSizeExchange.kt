/*
 * Describes a size-entry component that streams the current size text with its display options and
 * takes new text through updateSize.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import io.reactivex.Observable

interface PositionCloseSizeExchange {
    val state: Observable<State>
    fun updateSize(input: String)

    data class State(val positionSize: String, val options: PositionSizeOptions)

    data class PositionSizeOptions(
        val lotSize: CharSequence,
        val inputType: Int,
        val hint: CharSequence,
        val hintColor: Int
    )
}
