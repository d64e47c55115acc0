/*
 * A result analytics event named portfolio_orders_item_close_finish. It carries a fixed source of
 * "outside", the null-checked instrument and code, and ResultEventParams.result() last.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioCloseFinishEvent extends ResultAnalyticsEvent {

    public PortfolioCloseFinishEvent(String instrument, String code) {
        super(
                "portfolio_orders_item_close_finish",
                EventParams.of("source", "outside"),
                EventParams.of("instrument", checkedParameter(instrument, "instrument")),
                EventParams.of("code", checkedParameter(code, "code")),
                ResultEventParams.result()
        );
    }

    /**
     * Static because it is called inside the super(...) argument list, before the instance exists.
     */
    private static String checkedParameter(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
