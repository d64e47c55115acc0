/*
 * Receives a cancel request for one order, by its string id, or for all orders.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

public interface OrderCancelRequestVisitor {

    void cancelOrderRequested(String orderId);

    void cancelAllOrdersRequested();
}
