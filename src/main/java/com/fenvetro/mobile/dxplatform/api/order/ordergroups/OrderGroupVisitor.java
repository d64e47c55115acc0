/*
 * Receives an order group as one of four kinds: single, OCO, if-then, or if-then combined with
 * OCO.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

public interface OrderGroupVisitor {

    void onSingleGroup(SingleOrderGroupTO orderGroup);

    void onOcoGroup(OcoOrderGroupTO orderGroup);

    void onIfThenGroup(IfThenOrderGroupTO orderGroup);

    void onIfThenOcoGroup(IfThenOcoOrderGroupTO orderGroup);

}
