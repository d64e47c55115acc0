/*
 * Analytics event portfolio_positions_error that carries the error text as its single message
 * parameter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionsErrorEvent
    extends
    AnalyticsEvent2
{
    public PortfolioPositionsErrorEvent(String message) {
        super(
            "portfolio_positions_error",
            Pairs.of("message", message)
        );
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
