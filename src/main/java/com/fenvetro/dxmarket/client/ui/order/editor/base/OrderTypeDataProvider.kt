/*
 * Supplies a stream of order type items and the current selection, possibly null.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base

import io.reactivex.Observable

interface OrderTypeDataProvider {
  val data: Observable<List<OrderTypeSpinnerItem>>
  val selected: OrderTypeSpinnerItem?
}
