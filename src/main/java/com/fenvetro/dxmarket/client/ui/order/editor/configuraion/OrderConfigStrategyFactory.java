/*
 * Chooses the configuration strategy to apply for a given order entry type.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.configuraion;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;

public interface OrderConfigStrategyFactory {

    OrderConfigStrategy createOrderConfigurator(OrderEntryTypeEnum orderType);

}
