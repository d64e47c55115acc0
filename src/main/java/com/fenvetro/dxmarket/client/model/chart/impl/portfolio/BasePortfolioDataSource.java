/*
 * Keeps its own copies of the latest accounts, positions and orders, and turns the ones for one
 * symbol into a list of PortfolioItem objects, chosen by the current view mode. Both updateData
 * and portfolioViewModeChanged rebuild that list in full. getSize and getItem then read it by
 * index. Each kept order or position must match the symbol and pass the PortfolioFilter. It is
 * tagged with its account's currency, a uid, a direction taken from the sign of its size, and the
 * source object itself.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.portfolio;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BasePortfolioDataSource extends ChartParamsListener.Template implements PortfolioDataSource {

    /**
     * Rebuilt from scratch on each update, so an index read through getItem holds only until the
     * next rebuild.
     */
    private final List<PortfolioItem> items = new ArrayList<PortfolioItem>();

    /**
     * Copies of the last lists passed to updateData, so a mode change can rebuild without new
     * data.
     */
    private final List<AccountTO> accounts = new ArrayList<AccountTO>();
    private final List<PositionTO> positions = new ArrayList<PositionTO>();
    private final List<OrderTO> orders = new ArrayList<OrderTO>();

    /**
     * Starts at NONE, which matches no case in updatePortfolioItems, so items stays empty until
     * another mode arrives.
     */
    private ChartParams.PortfolioViewMode mode = ChartParams.PortfolioViewMode.NONE;

    private final String symbol;
    private final PortfolioFilter filter;

    public BasePortfolioDataSource(@Nonnull String symbol, @Nonnull PortfolioFilter filter) {
        this.symbol = symbol;
        this.filter = filter;
    }

    @Override
    public void portfolioViewModeChanged(@Nonnull ChartParams.PortfolioViewMode newValue) {
        // Passing the current mode again skips the rebuild.
        if (mode != newValue) {
            mode = newValue;
            updatePortfolioItems();
        }
    }

    @Override
    public void updateData(@Nonnull List<AccountTO> accounts, @Nonnull List<PositionTO> positions, @Nonnull List<OrderTO> orders) {
        // clear followed by addAll replaces the contents instead of keeping the caller's list, so
        // later changes to the caller's lists are not seen until the next updateData.
        this.accounts.clear();
        this.accounts.addAll(accounts);

        this.positions.clear();
        this.positions.addAll(positions);

        this.orders.clear();
        this.orders.addAll(orders);

        updatePortfolioItems();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public PortfolioItem getItem(int index) {
        // Delegates to List.get, so an index outside 0..getSize()-1 throws
        // IndexOutOfBoundsException.
        return items.get(index);
    }

    private void updatePortfolioItems() {
        // Clearing first makes each rebuild reflect only the current mode and data.
        items.clear();

        switch (mode) {
            case ORDERS:
                items.addAll(preparePortfolioFromOrders(orders, accounts));
                break;
            case POSITIONS:
                items.addAll(preparePortfolioFromPositions(positions, accounts));
                break;
            // Orders are added before positions, so in this mode the order items come first.
            case ORDER_AND_POSITIONS:
                items.addAll(preparePortfolioFromOrders(orders, accounts));
                items.addAll(preparePortfolioFromPositions(positions, accounts));
                break;
        }
    }

    @Nonnull
    private List<PortfolioItem> preparePortfolioFromPositions(@Nonnull List<PositionTO> positions, @Nonnull List<AccountTO> accounts) {
        List<PortfolioItem> items = new ArrayList<PortfolioItem>();

        for (PositionTO position : positions) {
            // Symbol match is an exact, case-sensitive equals, and the filter is asked only about
            // matching positions.
            if (position.getInstrument().getSymbol().equals(symbol) && filter.acceptable(position)) {
                items.add(toPortfolioItem(position, accounts));
            }
        }

        return items;
    }

    @Nonnull
    private List<PortfolioItem> preparePortfolioFromOrders(@Nonnull List<OrderTO> orders, @Nonnull List<AccountTO> accounts) {
        List<PortfolioItem> items = new ArrayList<PortfolioItem>();

        for (OrderTO order : orders) {
            if (order.getInstrument().getSymbol().equals(symbol) && filter.acceptable(order)) {
                items.add(toPortfolioItem(order, accounts));
            }
        }

        return items;
    }

    @Nonnull
    private PortfolioItem toPortfolioItem(@Nonnull OrderTO order, @Nonnull List<AccountTO> accounts) {
        long size = order.getSize();

        int accountId = order.getAccountKey().getId();
        // Joins account id and order id, e.g. account 7 and order 42 give "7&42".
        String uid = accountId + "&" + order.getOrderId();

        // A size of exactly zero is not greater than 0, so it gets direction 2, like a negative
        // size.
        long internalPriceFromOrder = order.getPrice();
        // item type 1 is an order; direction 1 is buy, 2 is sell
        return new PortfolioItem(1,
            getAccount(accounts, accountId).getCurrency().getCurrencyCode(), Decimal.toDouble(internalPriceFromOrder), size,
            size > 0 ? 1 : 2,
            order.getCreatedTime(), uid, order);
    }

    @Nonnull
    private PortfolioItem toPortfolioItem(@Nonnull PositionTO position, @Nonnull List<AccountTO> accounts) {
        long size = position.getSize();

        int accountId = position.getAccountKey().getId();
        // Adds symbol and position code, e.g. account 7, symbol ABC, code P1 give "7&ABC&P1".
        String uid = accountId + "&" + position.getInstrument().getSymbol() + "&" + position.getCode();

        // Positions use their change time where orders use their creation time.
        long internalPriceFromPosition = position.getPrice();
        // item type 2 is a position; direction 1 is buy, 2 is sell
        return new PortfolioItem(2,
            getAccount(accounts, accountId).getCurrency().getCurrencyCode(), Decimal.toDouble(internalPriceFromPosition), size,
            size > 0 ? 1 : 2,
            position.getChangeTime(), uid, position);
    }

    @Nonnull
    private AccountTO getAccount(List<AccountTO> accounts, int accountId) {
        // Linear scan in which the first account with a matching id wins.
        for (AccountTO account : accounts) {
            if (account.getKey().getId() == accountId) {
                return account;
            }
        }
        // An unknown account id falls back to AccountTO.DEFAULT, so the item is still built using
        // that account's currency code.
        return AccountTO.DEFAULT;
    }
}
