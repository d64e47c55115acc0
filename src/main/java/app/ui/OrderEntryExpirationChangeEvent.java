/*
 * Analytics event order_entry_expiration_change that records the instrument symbol together with
 * the new and the previous expiration items, each reduced to its getValue string.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Order$Create$Expiration$Item;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryExpirationChangeEvent
    extends
    AnalyticsEvent2
{
    public OrderEntryExpirationChangeEvent(
        String instrumentSymbol,
        Events$Order$Create$Expiration$Item value,
        Events$Order$Create$Expiration$Item previous
    ) {
        // getValue is called on both items while the super arguments are built, so a null item
        // fails there before the checks below run.
        super(
            "order_entry_expiration_change",
            Pairs.of("instrument", instrumentSymbol),
            Pairs.of("value", value.getValue()),
            Pairs.of("previous", previous.getValue())
        );
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(previous, "previous");
    }
}
