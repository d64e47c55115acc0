/*
 * Drives the cancel-confirmation dialog for one order and sends the close request once the user
 * confirms. The state stream merges two sources. The first is the first orders snapshot, turned
 * into a plain or OCO confirmation text. The second is a subject fed by confirm(), which switches
 * to the close call and maps its Loading, Success and Failure results onto dialog states. Nothing
 * runs until getState() is subscribed, and a confirm() sent before then is lost because a
 * PublishSubject does not replay.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation

import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.orders.OrderData
import com.fenvetro.dxmarket.client.transport.orders.OrdersActions.OrderActionState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.appendSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.appendSizeAndType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OrderCloseConfirmationExchangeImpl(
    private val item: OrderListItemState,
    ordersData: Observable<List<OrderData>>,
    private val closeOrder: (String) -> Observable<OrderActionState>
) : OrderCancelConfirmationExchange {

    /**
     * Emits one value per confirm(); the Boolean payload itself is ignored downstream.
     */
    private val cancelAction = PublishSubject.create<Boolean>()

    /**
     * The stream is built once but is cold. take(1) reads only the first orders list, so later
     * order updates never change the shown text.
     */
    private val state: Observable<OrderCancelConfirmationDialog.State> = Observable.merge(
        ordersData
            .take(1)
            .map(::prepareState),
        cancelAction
            .switchMap {
                // switchMap disposes the previous close call if confirm() fires again, so only the
                // latest request drives the dialog.
                closeOrder(item.id)
            }
            .map {
                // The Failure case carries its message into the Error state. Loading and Success
                // map to fixed states.
                when (it) {
                    OrderActionState.Loading -> OrderCancelConfirmationDialog.State.Loading
                    OrderActionState.Success -> OrderCancelConfirmationDialog.State.Closed
                    is OrderActionState.Failure -> OrderCancelConfirmationDialog.State.Error(it.message)
                }
            }
    )

    /**
     * The stream is not shared: each subscriber gets its own ordersData read and its own
     * closeOrder call per confirm().
     */
    override fun getState(): Observable<OrderCancelConfirmationDialog.State> = state

    override fun confirm() = cancelAction.onNext(true)

    private fun prepareState(orders: List<OrderData>): OrderCancelConfirmationDialog.State {
        // A missing order falls back to OrderData.Empty instead of failing, so the dialog still
        // renders.
        val data = orders.firstOrNull { it.id == item.id } ?: OrderData.Empty
        // Orders sharing a group id are shown together as an OCO pair
        return if (data.groupId.isNotEmpty()) {
            // The partner is the other order with the same group id; if none is found its
            // description is built from OrderData.Empty.
            val otherData = orders.firstOrNull { it.id != item.id && it.groupId == data.groupId } ?: OrderData.Empty
            // Both descriptions sit under the first order's instrument name; the partner's
            // instrument name is not shown.
            OrderCancelConfirmationDialog.State.OcoConfirmation(
                data.instrumentData.name,
                prepareConfirmOrderDescription(data),
                prepareConfirmOrderDescription(otherData))
        } else {
            OrderCancelConfirmationDialog.State.Confirmation(
                data.instrumentData.name, prepareConfirmOrderDescription(data)
            )
        }
    }

    /**
     * The result reads as side, a space, size and type, two spaces, then "ID <chainId>" in the
     * popup description color.
     */
    private fun prepareConfirmOrderDescription(order: OrderData): TextViewState {

        // Stop-limit and trailing orders reach the text as UNDEFINED through this mapping.
        val type = OrderViewType.createFrom(order.orderType)
        val expiration = OrderViewExpiration.createFrom(order.expiration)

        val builder = TextViewState.Builder()
        builder.appendSide(OrderViewSide.createFrom(order.remainingSize))
        builder.append(R.string.space_symbol)
        // Only OrderViewSide sees the sign of remainingSize. The size is printed as its absolute
        // value, so -2 shows as 2.
        builder.appendSizeAndType(abs(order.remainingSize).formatDefaultPrecision(), type, expiration)
        builder.append(R.string.space_symbol)
        builder.append(R.string.space_symbol)
        // The chain id is shown here, not the order id used for lookup and closing.
        builder.append("ID ${order.chainId}", R.color.popup_description_text)
        return builder.build()
    }
}
