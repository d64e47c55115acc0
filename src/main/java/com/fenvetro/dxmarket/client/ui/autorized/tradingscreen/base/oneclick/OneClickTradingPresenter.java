/*
 * Declares what a one-click trading panel can do: set and focus the quantity, buy, sell, close,
 * and read its quantity and state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick;

import app.ui.OO0;
import app.ui.QuantityState;

public interface OneClickTradingPresenter {

    void setQuantity(String quantity);

    void buy();

    void sell();

    void close();

    QuantityState getQuantityState();

    void setQuantityFocused(boolean focused);

    boolean isClosed();

    OO0 getState();
}
