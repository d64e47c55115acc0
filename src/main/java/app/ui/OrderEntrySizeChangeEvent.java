/*
 * An analytics event named order_entry_size_change that carries one instrument parameter, built
 * from the instrument symbol after a null check.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEntrySizeChangeEvent extends AnalyticsEvent2 {

    public OrderEntrySizeChangeEvent(String instrumentSymbol) {
        super(
                "order_entry_size_change",
                EventParams.of("instrument", checkedParameter(instrumentSymbol, "instrumentSymbol"))
        );
    }

    /**
     * Static because it runs inside the super(...) call, before any instance exists.
     */
    private static String checkedParameter(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
