/*
 * Static factory for the account toolbar view model: it passes the current-account interactor,
 * analytics tracker and accounts repository straight to the constructor and caches nothing, so
 * each call returns a new instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountToolbarViewModelFactory implements ObjectFactory {
    public static AccountToolbarViewModel createViewModel(CurrentAccountInteractor currentAccountInteractor, AnalyticsTracker analyticsTracker, AccountsRepo accountsRepo) {
        return new AccountToolbarViewModel(currentAccountInteractor, analyticsTracker, accountsRepo);
    }
}
