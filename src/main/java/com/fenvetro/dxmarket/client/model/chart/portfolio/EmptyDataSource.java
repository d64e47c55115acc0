/*
 * Portfolio data source with no items: size is 0, getItem returns null for any index, and
 * updateData ignores its lists. Listener callbacks come from ChartParamsListener.Template. Used
 * with DefaultPortfolioProvider, it yields an empty list of stacks.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.List;

import javax.annotation.Nonnull;

public class EmptyDataSource extends ChartParamsListener.Template implements PortfolioDataSource {

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public PortfolioItem getItem(int index) {
        return null;
    }

    @Override
    public void updateData(@Nonnull List<AccountTO> accounts, @Nonnull List<PositionTO> positions, @Nonnull List<OrderTO> orders) {
    }
}
