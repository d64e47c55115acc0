/*
 * Lets an order expose its receive amount: validation info, a deprecated string, a long value,
 * text input and stepping.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public interface WithReceive {
    ValidationInfo getReceiveValidationInfo();

    @Deprecated
    String getReceive();

    long getRecieveValue();

    void setReceive(String receive);

    void stepReceeve(boolean up);
}
