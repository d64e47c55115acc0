/*
 * Injects a Notifier by assigning the dialog's notifier field directly; there is no null check, so
 * passing null clears it.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;

public abstract class OrderCancelDialogHelper {

    public static void setNotification(OrderCancelConfirmationDialog orderCancelDialog,
                                       Notifier notification) {
        orderCancelDialog.notifier = notification;
    }
}
