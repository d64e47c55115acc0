/*
 * Carries a request for orders with no fields of its own, so its serialization, merging and
 * copying of fields all come from BaseTransferObject.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString(callSuper = true)
public class OrdersRequestTO extends BaseTransferObject {

    public static final OrdersRequestTO DEFAULT = new OrdersRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    @Override
    public OrdersRequestTO copy(TransferObject source) {
        // Builds a fresh instance and lets the inherited copyTo fill it.
        prepareCopy();
        OrdersRequestTO ordersRequestTO = new OrdersRequestTO();
        copyTo(source, ordersRequestTO);
        return ordersRequestTO;
    }

}
