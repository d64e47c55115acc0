/*
 * Factory helper that builds a new orders view model from the repository, notifier and analytics
 * tracker on each call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;

public abstract class OrdersViewModelFactory implements InstanceFactory {

    public static OrdersViewModel create(OrdersRepo ordersRepo, Notifier notifier, AnalyticsTracker analyticsTracker) {
        return new OrdersViewModel(ordersRepo, notifier, analyticsTracker);
    }
}
