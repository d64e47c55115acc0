/*
 * Bridges an expiration data provider to the generic selector: each emitted list is cached and
 * turned into item states, and a picked state is turned back into its enum value for the callback.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorItemVH
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

import io.reactivex.Observable

class ExpirationSelectorExchangeImpl(
  private val dataProvider: ExpirationDataProvider,
  private val onItemSelected: (OrderExpirationEnum) -> Unit
) : ExpirationSelectorExchange {

  private val data = arrayListOf<OrderExpirationEnum>()

  // The latest list is kept so that selectItem can map a state back to its value.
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
    // Looks up by name in the cached list, so items must have emitted first; no match throws.
    val selected = data.firstOrNull { it.name() == item.value }!!
    onItemSelected(selected)
  }

  /**
   * Marks the value equal to the provider's current selection; a null selection marks none.
   */
  private fun prepareState(item: OrderExpirationEnum) = DXBaseSelectorItemVH.State(item.name(), item == dataProvider.selected)

}
