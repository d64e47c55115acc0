/*
 * Analytics event for closing an order in the portfolio orders list, tagged with the instrument
 * and code.
 */
package app.ui;

public final class PortfolioOrderCloseClickEvent extends InstrumentCodeEvent {
    public PortfolioOrderCloseClickEvent(String instrument, String code) {
        super("portfolio_orders_item_close_click", instrument, code);
        NullChecks.checkParameterNotNull(instrument, "instrument");
        NullChecks.checkParameterNotNull(code, "code");
    }
}
