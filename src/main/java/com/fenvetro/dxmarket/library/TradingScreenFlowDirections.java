/*
 * Creates navigation requests used from the trading screen. openQuoteDetails returns a request
 * carrying one symbol string for the quote details action, while showIndication returns an action
 * with no arguments. The symbol request stores its value in a small map, rejects null in both
 * constructor and setter, and rebuilds a Bundle from the map each time the navigation library asks
 * for arguments.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TradingScreenFlowDirections {
  private TradingScreenFlowDirections() {
  }

  @NonNull
  public static OpenQuoteDetails openQuoteDetails(@NonNull String symbol) {
    return new OpenQuoteDetails(symbol);
  }

  @NonNull
  public static NavDirections showIndication() {
    // No arguments travel with this action, so its getArguments returns an empty Bundle.
    return new ActionOnlyNavDirections(R.id.show_indication);
  }

  /**
   * Equality covers both the symbol and the action id, so two requests for the same symbol compare
   * equal and hash alike.
   */
  public static class OpenQuoteDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenQuoteDetails(@NonNull String symbol) {
      // Throws IllegalArgumentException for null, because the NonNull annotation alone does not
      // stop a null at run time.
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public OpenQuoteDetails setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_quote_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      return (String) arguments.get("symbol");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenQuoteDetails that = (OpenQuoteDetails) object;
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With symbol AB, whose hash is 2081, this gives 31 + 2081 = 2112 before the action id is
      // folded in on the next line.
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenQuoteDetails(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }
}
