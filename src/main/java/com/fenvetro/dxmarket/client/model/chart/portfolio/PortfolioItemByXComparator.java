/*
 * Raw comparator that orders prepared items by ascending x and returns 0 for equal x. It casts
 * both arguments, so any other type throws ClassCastException.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import java.util.Comparator;

public class PortfolioItemByXComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        PreparedPortfolioItem i1 = (PreparedPortfolioItem) o1;
        PreparedPortfolioItem i2 = (PreparedPortfolioItem) o2;
        return i1.getX() > i2.getX() ? 1 : (i1.getX() < i2.getX() ? -1 : 0);
    }
}
