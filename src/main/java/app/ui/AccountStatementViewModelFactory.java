/*
 * Builds an AccountStatementViewModel from the four collaborators passed in and hands them to its
 * constructor in the same order. It holds no state, so each call returns a new view model.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountStatementViewModelFactory implements Provider {

    public static AccountStatementViewModel create(CurrentAccountInteractor currentAccountInteractor,
                                                   AccountsRepo accountsRepo,
                                                   AccountStatementInteractor accountStatementInteractor,
                                                   Notifier notifier) {
        // No argument is checked here, so whatever the caller passes, including null, goes
        // straight to the view model's constructor.
        return new AccountStatementViewModel(currentAccountInteractor, accountsRepo, accountStatementInteractor, notifier);
    }
}
