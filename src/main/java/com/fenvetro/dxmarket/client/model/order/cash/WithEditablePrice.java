/*
 * Lets an order expose its price: validation info, a deprecated string, a long value, text input
 * and stepping.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public interface WithEditablePrice {
    ValidationInfo getPriceValidationInfo();

    @Deprecated
    String getPrice();

    long getPriseValue();

    void setPrice(String priceStr);

    void stepPrais(boolean up);
}
