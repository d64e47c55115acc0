/*
 * Pairs a portfolio item with the pixel x, y and candle index computed for one draw; these stay
 * final. minY and maxY are settable and start at NOT_SET.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class PreparedPortfolioItem {
    /**
     * Integer.MAX_VALUE acts as the unset marker for minY and maxY, so adding anything positive to
     * an unset value overflows.
     */
    public static final int NOT_SET = Integer.MAX_VALUE;

    private final PortfolioItem value;
    private final int origX;
    private final int origY;
    /**
     * From DefaultPortfolioProvider this is the matched candle index, or one past the last index
     * when no candle matched.
     */
    private final int xIndex;

    private int minY = NOT_SET;
    private int maxY = NOT_SET;

    public PreparedPortfolioItem(PortfolioItem value, int x, int y, int xIndex) {
        this.value = value;
        this.origX = x;
        this.origY = y;
        this.xIndex = xIndex;
    }
    
    public int getXIndex() {
        return xIndex;
    }

    public int getX() {
        return origX;
    }

    public int getY() {
        return origY;
    }

    public int getMinY() {
        return minY;
    }

    public int getMaxY() {
        return maxY;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public PortfolioItem getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue() + " @ (" + origX + " ; " + origY +")";
    }
}
