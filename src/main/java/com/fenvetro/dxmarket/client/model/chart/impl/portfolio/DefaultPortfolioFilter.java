/*
 * Shows only orders that are editable and have a nonzero price, and shows every position.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.portfolio;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public class DefaultPortfolioFilter implements PortfolioFilter {

    @Override
    public boolean acceptable(OrderTO order) {
        return order.isEditable() && order.getPrice() != 0;
    }

    @Override
    public boolean acceptable(PositionTO position) {
        return true;
    }
}
