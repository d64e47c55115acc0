/*
 * Wraps the shared PipeFactory to give account access, each method bound to one provider
 * singleton. A Duplex lists the user's accounts, and an Action switches the current account. Only
 * the factory is held, so building an instance is cheap.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeActionProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;

public final class AccountsApi {
  private final PipeFactory pipeFactory;

  public AccountsApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  /**
   * List of accounts available to this user.
   */
  public Duplex<AccountsRequestTO, AccountsResponseTO> accounts() {
    // Goes through duplex rather than pipe, so the caller supplies each AccountsRequestTO instead
    // of a fixed default request.
    return pipeFactory.duplex(AccountProvider.INSTANCE);
  }

  /**
   * Set current account.
   */
  public Action<AccountChangeRequestTO, AccountChangeResponseTO> setCurrent() {
    // The returned Action takes an AccountChangeRequestTO on each invocation.
    return pipeFactory.action(AccountChangeActionProvider.INSTANCE);
  }
}
