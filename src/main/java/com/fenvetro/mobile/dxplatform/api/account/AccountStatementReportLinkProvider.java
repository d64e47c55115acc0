/*
 * Pairs the statement report request and response transfer objects under the fixed type id 55,
 * exposed through a single shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AccountStatementReportLinkProvider implements TypeProvider<AccountStatementReportRequestTO, AccountStatementReportResponseTO> {

    public static final AccountStatementReportLinkProvider INSTANCE = new AccountStatementReportLinkProvider();

    @Override
    public int getId() {
        return 55;
    }
}
