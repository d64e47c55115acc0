/*
 * Exposes an order's margin as display text, with two-digit default precision.
 */
package com.fenvetro.dxmarket.client.model.order.base;

public interface MarginOrderData {
    int DEFAULT_MARGIN_PRECISION = 2;

    String getMarginString();
}
