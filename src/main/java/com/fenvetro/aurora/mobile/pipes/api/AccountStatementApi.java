/*
 * Exposes the account statement report-link request as an Action from the shared PipeFactory,
 * typed by the statement report request and response transfer objects.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportLinkProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportResponseTO;

public final class AccountStatementApi {
  private final PipeFactory pipeFactory;

  public AccountStatementApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  public Action<AccountStatementReportRequestTO, AccountStatementReportResponseTO> reportLink() {
    // Each call asks the factory for an Action bound to the provider singleton, and nothing is
    // cached in this class.
    return pipeFactory.action(AccountStatementReportLinkProvider.INSTANCE);
  }
}
