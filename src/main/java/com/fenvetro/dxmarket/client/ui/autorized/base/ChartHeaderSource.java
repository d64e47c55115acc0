package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.PortfolioSource;

import app.ui.OO0;

/**
 * Supplies the portfolio state and the header stream for a chart screen.
 */
public interface ChartHeaderSource {
    PortfolioSource getState();

    OO0 getHeaderObservable();
}
