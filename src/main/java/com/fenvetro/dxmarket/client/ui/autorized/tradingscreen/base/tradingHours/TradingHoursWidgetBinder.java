/*
 * Gives a TradingHoursWidget its presenter factory by writing the widget's exchangeFactory field
 * directly.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

public abstract class TradingHoursWidgetBinder {
    public static void setPresenterFactory(TradingHoursWidget widget, TradingHoursPresenter.TradingHoursPresenterFactory factory) {
        widget.exchangeFactory = factory;
    }
}
