/*
 * Keeps the latest accounts, positions and orders and turns them into a flat list of chart rows
 * for one instrument symbol, chosen by the current view mode. setData copies the three lists and
 * setViewMode changes the mode, and both rebuild the rows from scratch, so getItem and getSize
 * reflect the last change. An order or position becomes a row only if its instrument symbol equals
 * accountId and the filter accepts it. Each row takes its account name from the matching stored
 * account.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.data.list.AbstractChartDataList;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;
import java.util.List;

public class PortfolioChartModel extends AbstractChartDataList implements PortfolioChartSource {

    /**
     * Derived rows that rebuild clears and refills; in the combined mode orders come before
     * positions.
     */
    public final List<PortfolioItem> items = new ArrayList<>();
    
    /**
     * The model's own copies of the inputs, so later changes to the caller's lists do not affect
     * the rows until setData is called again.
     */
    public final List<AccountTO> accounts = new ArrayList<>();
    public final List<PositionTO> positions = new ArrayList<>();
    public final List<OrderTO> orders = new ArrayList<>();

    /**
     * Starts as NONE, so the row list stays empty until a mode is chosen.
     */
    public ChartParams.PortfolioViewMode viewMode = ChartParams.PortfolioViewMode.NONE;

    public final String accountId;
    public final PortfolioFilter filter;

    public PortfolioChartModel(String accountId, PortfolioFilter filter) {
        this.accountId = accountId;
        this.filter = filter;
    }

    @Override
    public PortfolioItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public void setViewMode(ChartParams.PortfolioViewMode viewMode) {
        // Skips the rebuild when the mode has not changed.
        if (this.viewMode != viewMode) {
            this.viewMode = viewMode;
            rebuild();
        }
    }

    @Override
    public void setData(List<AccountTO> accounts, List<PositionTO> positions, List<OrderTO> orders) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        
        this.positions.clear();
        this.positions.addAll(positions);
        
        this.orders.clear();
        this.orders.addAll(orders);
        
        rebuild();
    }

    /**
     * Linear search by account id. When no account matches, it returns AccountTO.DEFAULT, so the
     * row is still built, using that account's name.
     */
    public final AccountTO findAccount(final List<AccountTO> accounts, final int accountId) {
        for (AccountTO accountTO : accounts) {
            if (accountTO.getKey().getId() == accountId) return accountTO;
        }
        return AccountTO.DEFAULT;
    }

    public final List<PortfolioItem> buildOrderItems(List<OrderTO> orders, List<AccountTO> accounts) {
        List<PortfolioItem> items = new ArrayList<>();
        for (OrderTO orderTO : orders) {
            // The instrument symbol is compared with the accountId field, not with the order's
            // account id.
            if (orderTO.getInstrument().getSymbol().equals(accountId) && filter.acceptsOrder(orderTO)) {
                items.add(toOrderItem(orderTO, accounts));
            }
        }
        return items;
    }

    public final List<PortfolioItem> buildPositionItems(List<PositionTO> positions, List<AccountTO> accounts) {
        List<PortfolioItem> items = new ArrayList<>();
        for (PositionTO orderTO : positions) {
            if (orderTO.getInstrument().getSymbol().equals(accountId) && filter.acceptsPosition(orderTO)) {
                items.add(toPositionItem(orderTO, accounts));
            }
        }
        return items;
    }

    public final PortfolioItem toOrderItem(OrderTO order, List<AccountTO> accounts) {
        long volume = order.getQuantity();
        int accountId = order.getAccountKey().getId();
        // The row id joins the account id and the order code with '&'; for example, account 7 and
        // order code "A1" give "7&A1".
        String rowId = accountId + "&" + order.getOrderCode();
        // The first argument is 1 for order rows and 2 for position rows. The side argument is 1
        // for a positive quantity and 2 otherwise, so a quantity of 0 gets 2.
        return new PortfolioItem(1,
                findAccount(accounts, accountId).getAccountDetails().getName(),
                
                Decimal.toDouble(order.getPrice()),
                Decimal.toDouble(order.getStopLoss().getPrice()),
                Decimal.toDouble(order.getTakeProfit().getPrice()),
                
                volume, (volume > 0) ? 1 : 2,
                order.getLabel(),
                rowId,
                order);
    }
    
    public final PortfolioItem toPositionItem(PositionTO position, List<AccountTO> accounts) {
        long volume = position.getQuantity();
        int accountId = position.getAccountKey().getId();
        // Position row ids also include the symbol; for example, account 7, symbol "ABC" and code
        // "P9" give "7&ABC&P9".
        String rowId = accountId + "&" + position.getInstrument().getSymbol() + "&" + position.getPositionCode();
        return new PortfolioItem(2,
                findAccount(accounts, accountId).getAccountDetails().getName(),
                Decimal.toDouble(position.getPrice()),
                Decimal.toDouble(position.getStopLoss().getPrice()),
                Decimal.toDouble(position.getTakeProfit().getPrice()),
                volume, (volume > 0) ? 1 : 2,
                position.getLabel(),
                rowId,
                position);
    }

    public final void rebuild() {
        // Clears first, so a rebuild never keeps or duplicates rows from an earlier one.
        items.clear();

        switch (viewMode) {
            case NONE:
                break;
            case ORDERS:
                items.addAll(buildOrderItems(orders, accounts));
                break;
            case POSITIONS:
                items.addAll(buildPositionItems(positions, accounts));
                break;
            case ORDER_AND_POSITIONS:
                items.addAll(buildOrderItems(orders, accounts));
                items.addAll(buildPositionItems(positions, accounts));
                break;
        }
    }
}
