/*
 * Static factory that builds a PositionsViewModel from its four dependencies, passing them in the
 * same order. Each call returns a new instance, and the class keeps no state of its own.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;

public abstract class PositionsViewModelFactory implements ViewModelFactory {
    public static PositionsViewModel createPositionsViewModel(PositionsRepo positionsRepo, CurrentAccountInteractor currentAccountInteractor, Notifier notifier, AnalyticsTracker analyticsTracker) {
        return new PositionsViewModel(positionsRepo, currentAccountInteractor, notifier, analyticsTracker);
    }
}
