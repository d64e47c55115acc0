/*
 * Configuration strategy that leaves the order exactly as it was created.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.configuraion;

import com.fenvetro.dxmarket.client.model.order.OrderData;

public class EmptyOrderConfigStrategy implements OrderConfigStrategy {

    @Override
    public void configure(OrderData order) {
        // do nothing
    }
}
