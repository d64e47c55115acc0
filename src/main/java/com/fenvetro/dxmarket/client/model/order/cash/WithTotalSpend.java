/*
 * Read-only total spend, as a deprecated string or a long value.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

public interface WithTotalSpend {
    @Deprecated
    String getTotalSpend();

    long getTotolZpendValue();
}
