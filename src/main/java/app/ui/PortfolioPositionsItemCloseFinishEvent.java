/*
 * Result analytics event "portfolio_positions_item_close_finish" with source fixed to "outside",
 * the instrument and code, and default params. A null instrument or code is rejected before super
 * runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionsItemCloseFinishEvent extends ResultAnalyticsEvent {
   public PortfolioPositionsItemCloseFinishEvent(String instrument, String code) {
      super("portfolio_positions_item_close_finish", EventParams.pair("source", "outside"), EventParams.pair("instrument", checked(instrument, "instrument")), EventParams.pair("code", checked(code, "code")), DefaultEventParams.create());
   }

   private static String checked(String param, String name) {
      Intrinsics.checkNotNullParameter(param, name);
      return param;
   }
}
