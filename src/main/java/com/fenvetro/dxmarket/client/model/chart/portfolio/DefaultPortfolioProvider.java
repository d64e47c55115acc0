/*
 * Turns each item from the portfolio data source into pixel coordinates on the candle chart, then
 * groups items with close y values into stacks. prepareStacks finds each item's candle by
 * timestamp and converts its price to a y clamped into the grid. It then sorts the prepared items
 * by y and walks them in that order. Items with a y outside the grid are dropped, and a new stack
 * starts once an item's y exceeds the current stack's first y by more than yStep. Protected hooks
 * let subclasses replace the price, the sort order, the grouping rule, the skip policy and the
 * prepared item type.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class DefaultPortfolioProvider implements PortfolioProvider {

    private final PortfolioDataSource dataSource;

    public DefaultPortfolioProvider(PortfolioDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public ArrayList<PortfolioItemsStack> prepareStacks(DrawChartContext context, HorizontalGridContext gridContext, int yStep) {
        ChartDataSource candles = context.dataSource();
        int gridHeight = gridContext.getGridHeight();
        int itemsSize = dataSource.getSize();
        int candleWidth = gridContext.getCandleWidth();
        int[] metrics = ChartCore.getCandleMetrics(candleWidth);
        int side = metrics[0];
        int space = metrics[1];
        // Holds one prepared item per data-source index; it is sorted in place below so the
        // stacking pass sees items in ascending y.
        PreparedPortfolioItem[] forCalc = new PreparedPortfolioItem[itemsSize];
        for (int i = 0; i < itemsSize; i++) {
            PortfolioItem from = dataSource.getItem(i);

            // x stays -1 when no candle matches the item's timestamp
            int x = -1;
            // Starts at 1 because each step compares candle xIndex-1 with candle xIndex; an item
            // belongs to candle xIndex when its timestamp lies in (previous, current]. Example:
            // timestamps 100, 200, 300 and an item at 250 give xIndex 2 and x = side + space + 2 *
            // candleWidth. With no match, xIndex ends past the last index and is still passed on.
            int xIndex = 1;
            for (; xIndex < candles.size(); xIndex++) {
                long from1 = candles.getTimestamp(xIndex - 1);
                long to1 = candles.getTimestamp(xIndex);
                if (from1 < from.getTimestamp() && from.getTimestamp() <= to1) {
                    x = side + space + (xIndex * candleWidth);
                    break;
                }
                // An item newer than the last candle is pinned to that candle, while one at or
                // before the first timestamp keeps x = -1.
                if (xIndex == candles.size() - 1 && from.getTimestamp() > to1) { // for last candle
                    x = side + space + (xIndex * candleWidth);
                    break;
                }
            }
            double price = resolvePrice(context.dataSource(), xIndex, from);
            int y = context.getPriceRange().getYbyPrice(price, gridHeight);
            // Clamps y into [0, gridHeight] so a price outside the visible range still draws at
            // the grid edge.
            if (y < 0) {
                y = 0;
            } else if (y > gridHeight) {
                y = gridHeight;
            }
            forCalc[i] = newPreparedItem(from, x, y, xIndex);
        }
        Arrays.sort(forCalc, newComparator());
        ArrayList<PortfolioItemsStack> res = new ArrayList<>(itemsSize);
        PortfolioItemsStack latest = null;
        for (int i = 0; i < itemsSize; i++) {
            PreparedPortfolioItem item = forCalc[i];
            int y = item.getY();
            if (y > gridHeight || y < 0) {
                if (skipIfWrongY()) {
                    continue;
                }
            }

            int x = item.getX();
            // Compares x with the pixel x of the first and last visible candles; by default
            // skipIfWrongX returns false, so off-screen items are still stacked.
            if (x < side + space + (context.firstIndex() * candleWidth) || x > side + space + (context.lastIndex() * candleWidth)) {
                if (skipIfWrongX()) {
                    continue;
                }
            }

            // Distance is measured from the stack's first y, not its latest item: with yStep 10,
            // ys 5, 12 and 18 give stacks {5, 12} and {18}.
            if (latest == null || checkIfNewStack(latest, item, yStep)) {
                latest = new PortfolioItemsStack(item);
                res.add(latest);
            } else {
                latest.add(item);
            }
        }
        return res;
    }

    /**
     * The default ignores the candle source and offset and uses the item's own price.
     */
    protected double resolvePrice(ChartDataSource source, int offset, PortfolioItem item) {
        return item.getPrice();
    }

    protected boolean checkIfNewStack(PortfolioItemsStack latest, PreparedPortfolioItem item, int yStep) {
        return item.getY() - latest.getFrom() > yStep;
    }

    protected Comparator<PreparedPortfolioItem> newComparator() {
        return new PortfolioItemByYComparator();
    }

    protected boolean skipIfWrongX() {
        return false;
    }

    protected boolean skipIfWrongY() {
        return true;
    }

    protected PreparedPortfolioItem newPreparedItem(PortfolioItem from, int x, int y, int xIndex) {
        return new DefaultPreparedPortfolioItem(from, x, y, xIndex);
    }
}
