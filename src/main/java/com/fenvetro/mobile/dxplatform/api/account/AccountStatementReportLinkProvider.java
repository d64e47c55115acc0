package com.fenvetro.mobile.dxplatform.api.account;

import app.ui.Identifiable;

/**
 * A stateless provider whose identity is only its constant id, shared through INSTANCE.
 */
public class AccountStatementReportLinkProvider implements Identifiable {

    public static final AccountStatementReportLinkProvider INSTANCE = new AccountStatementReportLinkProvider();

    @Override
    public int getId() {
        return 55;
    }
}
