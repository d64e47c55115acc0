/*
 * Builds the portfolio_orders_item_close_finish result event. Its source is fixed to hard_button,
 * and it carries the given instrument and code, both of which must be non-null.
 */
package app.ui;

public final class PortfolioOrdersItemCloseFinishEvent
        extends ResultAnalyticsEvent {
    public PortfolioOrdersItemCloseFinishEvent(final String s, final String s2 ) {
        KotlinChecks.checkNotNull( s, "instrument" );
        KotlinChecks.checkNotNull( s2, "code" );
        super( "portfolio_orders_item_close_finish", EventParams.pair( "source", "hard_button" ),
                EventParams.pair( "instrument", s ),
                EventParams.pair( "code", s2 ), ResultParams.create() );
    }
}
