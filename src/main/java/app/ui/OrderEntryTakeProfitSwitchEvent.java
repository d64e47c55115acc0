/*
 * Analytics event order_entry_take_profit_switch carrying the instrument symbol and the switch
 * state as a boxed Boolean value.
 */
package app.ui;

public final class OrderEntryTakeProfitSwitchEvent extends AnalyticsEvent2 {
   public OrderEntryTakeProfitSwitchEvent(String instrumentSymbol, boolean switchValue) {
      super(
         "order_entry_take_profit_switch",
         Events.pair("instrument", instrumentSymbol), Events.pair("value", Boolean.valueOf(switchValue))
      );
   }
}
