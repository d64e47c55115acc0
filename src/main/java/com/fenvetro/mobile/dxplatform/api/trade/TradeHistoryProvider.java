package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of trade history. Its id (34) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class TradeHistoryProvider implements TypeProvider<TradeHistoryRequest, TradeHistoryResponse> {

    public static final TradeHistoryProvider INSTANCE = new TradeHistoryProvider();

    @Override
    public int getId() {
        return 34;
    }
}
