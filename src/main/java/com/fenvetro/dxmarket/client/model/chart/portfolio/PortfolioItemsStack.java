/*
 * Group of prepared items whose y lies near the first item's y. from is fixed at the first item's
 * y, while to follows each added item. When items arrive in ascending y, from..to therefore spans
 * the group. The expanded flag is only stored here.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import java.util.ArrayList;

public class PortfolioItemsStack {

    private final int from;
    private int to;
    private final ArrayList<PreparedPortfolioItem> items;
    private boolean expanded;

    public PortfolioItemsStack(PreparedPortfolioItem first) {
        this.from = first.getY();
        this.to = this.from;
        this.items = new ArrayList<>();
        this.items.add(first);
    }

    public void add(PreparedPortfolioItem next) {
        // to takes the latest item's y, not the largest, so it relies on callers adding items in
        // ascending y.
        this.to = next.getY();
        items.add(next);
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public ArrayList<PreparedPortfolioItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
