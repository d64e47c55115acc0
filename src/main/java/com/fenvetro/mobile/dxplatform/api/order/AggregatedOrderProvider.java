package com.fenvetro.mobile.dxplatform.api.order;

import app.ui.TransferObjectProvider;

/**
 * Provider whose id, 45, identifies aggregated orders.
 */
public class AggregatedOrderProvider implements TransferObjectProvider {

    public static final AggregatedOrderProvider INSTANCE = new AggregatedOrderProvider();

    @Override
    public int getId() {
        return 45;
    }
}
