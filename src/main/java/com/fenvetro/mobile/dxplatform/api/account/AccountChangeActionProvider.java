/*
 * A singleton type provider that pairs AccountChangeRequestTO with AccountChangeResponseTO; getId
 * returns the fixed id 27 on every call.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AccountChangeActionProvider implements TypeProvider<AccountChangeRequestTO, AccountChangeResponseTO> {

    public static final AccountChangeActionProvider INSTANCE = new AccountChangeActionProvider();

    @Override
    public int getId() {
        return 27;
    }
}
