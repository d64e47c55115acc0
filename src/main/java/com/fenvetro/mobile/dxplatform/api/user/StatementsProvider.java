/*
 * Ties the statements request and response types to type id 26. The class is marked deprecated but
 * still exposes a shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * @see StatementsRequestTO
 * @see StatementsResponseTO
 **/
@Deprecated
public class StatementsProvider implements TypeProvider<StatementsRequestTO, StatementsResponseTO> {

    public static final StatementsProvider INSTANCE = new StatementsProvider();

    @Override
    public int getId() {
        return 26;
    }
}
