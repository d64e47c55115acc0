/*
 * Injects the presenter factory into a financing widget by assigning it to the widget's
 * exchangeFactory field.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

public abstract class FinancingWidgetBinder {

    public static void bind(FinancingWidget view, FinancingPresenter.PresenterFactory presenterFactory) {
        view.exchangeFactory = presenterFactory;
    }
}
