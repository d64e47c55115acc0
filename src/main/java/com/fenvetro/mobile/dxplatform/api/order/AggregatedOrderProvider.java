/*
 * Pairs AggregatedOrdersRequestTO with AggregatedOrdersResponseTO under the fixed id 45, shared
 * through one INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class AggregatedOrderProvider implements TypeProvider<AggregatedOrdersRequestTO, AggregatedOrdersResponseTO> {

    public static final AggregatedOrderProvider INSTANCE = new AggregatedOrderProvider();

    @Override
    public int getId() {
        return 45;
    }
}
