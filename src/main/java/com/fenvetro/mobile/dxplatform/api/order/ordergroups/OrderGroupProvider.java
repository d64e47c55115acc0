/*
 * Pairs OrderGroupsRequestTO with OrderGroupsResponseTO as a TypeProvider, shared through one
 * INSTANCE whose getId returns 16.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class OrderGroupProvider  implements TypeProvider<OrderGroupsRequestTO, OrderGroupsResponseTO> {

    public static final OrderGroupProvider INSTANCE = new OrderGroupProvider();

    public int getId() {
        return 16;
    }

}
