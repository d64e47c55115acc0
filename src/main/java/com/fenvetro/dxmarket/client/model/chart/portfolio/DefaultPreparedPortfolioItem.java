/*
 * Adds a movable display y on top of the fixed y given at construction, so a drawer can shift an
 * item and later put it back. getY reports the current y, which is what sorting and stack grouping
 * see.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class DefaultPreparedPortfolioItem extends PreparedPortfolioItem {

    private boolean shifted;
    private int curY;
    private int expandedY;

    public DefaultPreparedPortfolioItem(PortfolioItem value, int x, int y, int xIndex) {
        super(value, x, y, xIndex);

        this.curY = y;
    }

    @Override
    public int getY() {
        return curY;
    }


    public void shift(int curY) {
        shifted = true;
        this.curY = curY;
    }

    /**
     * Returns to the constructor's y through super.getY, which always reads the unchanged
     * original.
     */
    public void restoreShifting() {
        shifted = false;
        curY = super.getY();
    }

    public boolean isShifted() {
        return shifted;
    }

    /**
     * Only stored here; it reads 0 until set.
     */
    public void setExpandedY(int expandedY) {
        this.expandedY = expandedY;
    }

    public int getExpandedY() {
        return expandedY;
    }
}
