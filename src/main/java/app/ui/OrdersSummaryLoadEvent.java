/*
 * Duration analytics event named "orders_summary_load" carrying the measured duration.
 */
package app.ui;

public final class OrdersSummaryLoadEvent extends DurationEvent {
   public OrdersSummaryLoadEvent(long duration) {
      super("orders_summary_load", duration);
   }
}
