/*
 * Navigation contract for the order editor screen: close it, open the order type or expiration
 * selector with its exchange, show a caller-built date picker dialog, and pass UI events onward.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchange
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSelectorExchange

interface OrderEditorFragmentRouter {
  fun closeOrderEditorScreen()
  fun openOrderTypeSelector(exchange: OrderTypeSelectorExchange)
  fun openExpirationSelector(exchange: ExpirationSelectorExchange)
  fun openExpirationDatePicker(fragment: DialogFragment)
  fun forwardEvent(event: UIEvent)
}
