/*
 * Supplies a stream of order expiration choices and the current selection, which may be null.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base

import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

import io.reactivex.Observable

interface ExpirationDataProvider {
  val data: Observable<List<OrderExpirationEnum>>
  val selected: OrderExpirationEnum?
}
