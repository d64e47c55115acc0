package com.fenvetro.mobile.dxplatform.api.editor.cash;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of cash order form fields. Its id (43) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class CashOrderParametersRequestProvider implements TypeProvider<CashOrderParametersRequest, CashOrderParametersResponse> {

    public static final CashOrderParametersRequestProvider INSTANCE = new CashOrderParametersRequestProvider();

    @Override
    public int getId() {
        return 43;
    }
}
