/*
 * Supplies a portfolio state and an observable stream of chart header states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.PortfolioSource;

import io.reactivex.Observable;

public interface ChartHeaderSource {
    PortfolioSource getState();

    Observable<DetailsChartHeader.State> getHeaderObservable();
}
