/*
 * Strategy that applies default settings to a newly created order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.configuraion;

import com.fenvetro.dxmarket.client.model.order.OrderData;

public interface OrderConfigStrategy<O extends OrderData> {

    void configure(O order);

}
