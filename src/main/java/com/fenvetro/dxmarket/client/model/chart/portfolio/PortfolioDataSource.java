/*
 * Supplies portfolio items that are read by index from 0 to getSize() - 1 and rebuilt from
 * account, position and order lists. The interface also listens for chart parameter changes.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.List;

import javax.annotation.Nonnull;

public interface PortfolioDataSource extends ChartParamsListener {

    int getSize();

    PortfolioItem getItem(int index);

    void updateData(@Nonnull List<AccountTO> accounts, @Nonnull List<PositionTO> positions, @Nonnull List<OrderTO> orders);

    /**
     * updateData for the untyped lists of a portfolio snapshot (PortfolioSource.PortfolioDataState).
     */
    @SuppressWarnings("unchecked")
    default void updatePortfolio(@Nonnull List accounts, @Nonnull List positions, @Nonnull List orders) {
        // The raw lists are passed unchecked, so an element of the wrong type fails only when the
        // implementation reads it, with a ClassCastException.
        updateData(accounts, positions, orders);
    }
}
