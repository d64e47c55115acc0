/*
 * Analytics event "portfolio_toggle_display_mode", sending the tab's key as "tab" and the mode's
 * key as "value".
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$DisplayMode;
import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$PortfolioTab;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDisplayModeEvent extends AnalyticsEvent2 {
    public PortfolioDisplayModeEvent(Events$Portfolio$PortfolioTab portfolioTab, Events$Portfolio$DisplayMode displayMode) {
        // The keys are read here, inside the super call, before the null checks on the next lines.
        super("portfolio_toggle_display_mode", EventParams.of("tab", portfolioTab.getKey()), EventParams.of("value", displayMode.getKey()));
        Intrinsics.checkNotNullParameter(portfolioTab, "tab");
        Intrinsics.checkNotNullParameter(displayMode, "value");
    }
}
