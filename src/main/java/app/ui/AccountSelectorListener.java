/*
 * Callback contract for being told when an account selector fragment is attached.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;

public interface AccountSelectorListener {
    void onAccountSelectorAttached(AccountSelectorFragment accountSelectorFragment);
}
