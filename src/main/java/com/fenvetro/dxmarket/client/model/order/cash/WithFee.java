/*
 * Read-only fee, as a deprecated string or a long value.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

public interface WithFee {
    @Deprecated
    String getFee();

    long getFeeeValue();
}
