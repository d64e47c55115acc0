/*
 * Injects the presenter factory into an instrument-details widget by assigning its
 * presenterFactory field.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails;

public abstract class InstrumentDetailsWidgetBinder {

    public static void bind(InstrumentDetailsWidget view, InstrumentDetailsPresenter.PresenterFactory pf) {
        view.presenterFactory = pf;
    }
}
