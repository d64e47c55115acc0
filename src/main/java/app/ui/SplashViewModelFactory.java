/*
 * Builds a SplashViewModel by passing the seven given dependencies to its constructor in the same
 * order, with no checks or caching, so each call makes a new instance. It takes two separate Addr
 * arguments, first and last, and their positions in the constructor call must be kept.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;

public abstract class SplashViewModelFactory implements ValueFactory {
    public static SplashViewModel createSplashViewModel(CurrentUserInteractor currentUserInteractor, Addr addr, ExternalLinksInteractor externalLinksInteractor, AppConfigRepo appConfigRepo, AnalyticsTracker analyticsTracker, Prefs prefs, Addr addr2) {
        return new SplashViewModel(currentUserInteractor, addr, externalLinksInteractor, appConfigRepo, analyticsTracker, prefs, addr2);
    }
}
