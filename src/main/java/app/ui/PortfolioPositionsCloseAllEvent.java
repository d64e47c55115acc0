/*
 * Analytics event for a close-all click on portfolio positions, always tagged with the NET display
 * mode and the given position count.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$DisplayMode;

public final class PortfolioPositionsCloseAllEvent extends AnalyticsEvent2 {
   public PortfolioPositionsCloseAllEvent(int totalPositionCount) {
      super(
         "portfolio_positions_close_all_click",
         Events.pair("mode", Events$Portfolio$DisplayMode.NET.getValue()),
         Events.pair("count", Integer.valueOf(totalPositionCount))
      );
   }
}
