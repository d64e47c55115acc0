/*
 * Gives OrderEntryValue checker params built from its current value and the ErrorBuilder for its
 * messages. updateWith feeds in validation details.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;

public interface OrderEntryValueParamsResolver {


    long[] buildParams(long decimalValue);

    ErrorBuilder resolveErrorBuilder();

    void updateWith(OrderValidationDetailsTO orderValidationDetailsTO);
}
