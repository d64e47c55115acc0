/*
 * Creates a NetPositionsViewModel from its repository, current account interactor, notifier and
 * analytics tracker, passed through in that order. Each call builds a new instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;

public abstract class NetPositionsViewModelFactory implements InstanceFactory {
    public static NetPositionsViewModel newInstance(PositionsRepo repo, CurrentAccountInteractor interactor, Notifier notifier, AnalyticsTracker analyticsTracker) {
        return new NetPositionsViewModel(repo, interactor, notifier, analyticsTracker);
    }
}
