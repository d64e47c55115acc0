/*
 * Binds the accounts request and response transfer objects to the fixed type id 6 through one
 * shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AccountProvider implements TypeProvider<AccountsRequestTO, AccountsResponseTO> {
    public static final AccountProvider INSTANCE = new AccountProvider();

    @Override
    public int getId() {
        return 6;
    }
}
