/*
 * Lets an order expose its spend amount: validation info, a deprecated string, a long value, text
 * input and stepping.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public interface WithSpend {
    ValidationInfo getSpendValidationInfo();

    @Deprecated
    String getSpend();

    long getZpendValue();

    void setSpend(String spend);

    void stepSpent(boolean up);
}
