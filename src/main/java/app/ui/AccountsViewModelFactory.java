/*
 * Static factory that builds an AccountsViewModel from the accounts repository, current-account
 * interactor and analytics tracker, passed on in that order.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountsViewModelFactory implements Provider {
   public static AccountsViewModel create(AccountsRepo repo, CurrentAccountInteractor interactor, AnalyticsTracker tracker) {
      return new AccountsViewModel(repo, interactor, tracker);
   }
}
