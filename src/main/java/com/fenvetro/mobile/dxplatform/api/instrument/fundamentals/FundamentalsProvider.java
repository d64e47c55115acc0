/*
 * Pairs FundamentalsDataRequestTO with FundamentalsDataResponseTO as a TypeProvider, exposed as
 * one shared INSTANCE whose getId returns 32.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class FundamentalsProvider implements TypeProvider<FundamentalsDataRequestTO, FundamentalsDataResponseTO> {

    public static final FundamentalsProvider INSTANCE = new FundamentalsProvider();

    public int getId() {
        return 32;
    }

}
