/*
 * Orders prepared items by ascending getY. For DefaultPreparedPortfolioItem that is the current,
 * possibly shifted y, and this is the default sort in DefaultPortfolioProvider.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import java.util.Comparator;

public class PortfolioItemByYComparator implements Comparator<PreparedPortfolioItem> {

    @Override
    public int compare(PreparedPortfolioItem o1, PreparedPortfolioItem o2) {
        return Integer.compare(o1.getY(), o2.getY());
    }
}
