/*
 * Binds OrderHistoryRequest to OrderHistoryResponse as one request/response pair, identified by
 * the number 44 that getId returns.
 */
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class OrderHistoryProvider implements TypeProvider<OrderHistoryRequest, OrderHistoryResponse> {
    public static final OrderHistoryProvider INSTANCE = new OrderHistoryProvider();

    @Override
    public int getId() {
        return 44;
    }
}
