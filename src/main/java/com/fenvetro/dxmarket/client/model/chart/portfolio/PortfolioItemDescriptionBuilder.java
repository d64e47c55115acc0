/*
 * Builds label text for a single portfolio item and for a whole stack of prepared items.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import java.util.List;

public interface PortfolioItemDescriptionBuilder {

    String toString(PortfolioItem item);

    String toStackString(List<PreparedPortfolioItem> itemsList);
}
