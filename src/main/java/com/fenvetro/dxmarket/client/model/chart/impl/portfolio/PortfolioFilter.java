/*
 * Checks, after the symbol match, which orders and positions BasePortfolioDataSource turns into
 * chart items.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.portfolio;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public interface PortfolioFilter {

    boolean acceptable(OrderTO order);

    boolean acceptable(PositionTO position);

}
