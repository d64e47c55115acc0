/*
 * Maps market field enum constants to the short names used when an alert expression is rendered as
 * text. The table is filled once in a static initializer and read by getMarketFieldName, which the
 * expression visitor calls for each market operand.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketFieldEnum;

import java.util.Hashtable;

public class AlertExpressionStringProvider {
  /**
   * Package-visible and mutable, so code in this package can change the names after class loading;
   * any field not put here renders as an empty name.
   */
  static Hashtable MARKET_FIELD_NAMES = new Hashtable();
  static {
    MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_BID_PRICE, "Quote.bidPrice");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_ASK_PRICE, "Quote.askPrice");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_BID_SIZE , "Quote.bidSize");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_ASK_SIZE , "Quote.askSize");

    MARKET_FIELD_NAMES.put(MarketFieldEnum.TRADE_PRICE     , "Trade.price");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.TRADE_DAY_VOLUME, "Trade.dayVolume");

    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE     , "Open");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE    , "Close");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_LOW_PRICE      , "DayLow");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE     , "DayHigh");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE     , "YesterdayClose");

    MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_OPEN_INTEREST, "OI");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_VOLATILITY, "IV");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_DELTA     , "Delta");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_GAMMA     , "Gamma");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_THETA     , "Theta");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_RHO       , "Rho");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_VEGA      , "Vega");
     
    MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_VOLATILITY, "U_IV");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY, "FrontVolatility");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_BACK_VOLATILITY, "BackVolatility");
    MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO, "PutCallRatio");

    MARKET_FIELD_NAMES.put(MarketFieldEnum.PROFILE_DESCRIPTION, "Description");
  }

  /** Returns string representation of the market field, or an empty string if it is unknown. */
  public static String getMarketFieldName(MarketFieldEnum marketField)
  {
    // Checking containsKey first turns an unmapped field into an empty string instead of the null
    // that get would return, while a null argument makes the Hashtable throw NullPointerException.
    // For example, TRADE_PRICE gives Trade.price.
    if (MARKET_FIELD_NAMES.containsKey(marketField)) {
      return (String)MARKET_FIELD_NAMES.get(marketField);
    } else {
      return "";
    }    
  }
}
