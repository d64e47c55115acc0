/*
 * Callback that receives the order-cancel confirmation dialog so the listener can act on the
 * confirmation.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;

public interface OrderCancelListener {
    void onCancelConfirmation(OrderCancelConfirmationDialog arg1);
}
