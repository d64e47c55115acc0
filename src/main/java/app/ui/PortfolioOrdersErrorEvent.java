/*
 * Analytics event portfolio_orders_error carrying the given text as its single message parameter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioOrdersErrorEvent extends AnalyticsEvent2 {
    public PortfolioOrdersErrorEvent(String message) {
        super("portfolio_orders_error", EventParams.of("message", message));
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
