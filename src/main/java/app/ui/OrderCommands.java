/*
 * Order actions: cancel an order, close a position, request an order's status with optional forced
 * refresh, and edit an order. Each returns a ClosePositionModel.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public interface OrderCommands {
    ClosePositionModel cancelOrder(OrderTO order);

    ClosePositionModel closePosition(PositionTO position);

    ClosePositionModel requestOrderStatus(String orderId, boolean forceRefresh);

    ClosePositionModel editOrder(EditOrderEvent order);
}
