/*
 * Injects the event batches into a dividends widget by assigning them to its eventBatches field.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends;

public abstract class DividendsWidgetBinder {

    public static void bind(ExDividendsWidget view, ExDividendsPresenter.EventBatches eventBatches) {
        view.eventBatches = eventBatches;
    }
}
