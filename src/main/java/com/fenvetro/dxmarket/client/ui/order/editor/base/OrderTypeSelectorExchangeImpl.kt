/*
 * Same flow as the expiration selector, but for order type items: each provider list is cached and
 * mapped to states keyed by title, and selectItem resolves a picked state back to its item for the
 * callback.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorItemVH

import io.reactivex.Observable

class OrderTypeSelectorExchangeImpl(
  private val dataProvider: OrderTypeDataProvider,
  private val onItemSelected: (OrderTypeSpinnerItem) -> Unit
) : OrderTypeSelectorExchange {

  private val data = arrayListOf<OrderTypeSpinnerItem>()

  // The latest list is kept so that selectItem can map a state back to its item.
  override val items: Observable<List<DXBaseSelectorItemVH.State>> = dataProvider.data
      .map { list ->
        data.clear()
        data.addAll(list)
        data
      }
      .map { spinnerItems ->
        spinnerItems.asSequence()
            .map { prepareState(it) }
            .toList()
      }

  override fun selectItem(item: DXBaseSelectorItemVH.State) {
    // Titles should be unique, since the first match wins; an unknown title or an empty cache
    // throws.
    val selected = data.firstOrNull { it.title == item.value }!!
    onItemSelected(selected)
  }

  private fun prepareState(item: OrderTypeSpinnerItem) = DXBaseSelectorItemVH.State(item.title, item == dataProvider.selected)

}
