/*
 * Contract between a selector and its data: a stream of row lists, plus a call to report a
 * selection.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import io.reactivex.Observable

interface ConfirmationSelectorExchange<Item : ConfirmationItemVH.State> {

    val items: Observable<List<Item>>

    fun selectItem(item: Item)
}
