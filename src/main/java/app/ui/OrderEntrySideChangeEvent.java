/*
 * Builds the order_entry_side_change analytics event for an instrument symbol. The value parameter
 * is always SELL and previous is always BUY, whatever the caller passes.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;

public final class OrderEntrySideChangeEvent
        extends AnalyticsEvent2 {
    public OrderEntrySideChangeEvent( final String s) {
        KotlinChecks.checkNotNull( s, "instrumentSymbol" );
        super( "order_entry_side_change", EventParams.pair( "instrument", s ),
                EventParams.pair( "value", Events.Order.Create.ChangeSide.Side.SELL.getValue() ),
                EventParams.pair( "previous", Events.Order.Create.ChangeSide.Side.BUY.getValue() ) );
    }
}
