/*
 * Analytics event for switching portfolio tabs. It sends the new and previous tabs' values as
 * parameters.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$PortfolioTab;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioTabSelectEvent extends AnalyticsEvent2 {
    public PortfolioTabSelectEvent(Events$Portfolio$PortfolioTab value, Events$Portfolio$PortfolioTab previous) {
        // getValue runs inside the super arguments, so a null tab fails there, before the explicit
        // null checks below.
        super("portfolio_tab_select", EventParams.of("value", value.getValue()), EventParams.of("previous", previous.getValue()));
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(previous, "previous");
    }
}
