/*
 * Builds navigation requests for the search flow. Two factories return ActionOnlyNavDirections
 * with no arguments, and showInstrumentDetails returns a ShowInstrumentDetails that carries a
 * required symbol. That class keeps the symbol in a private map and writes it to a new Bundle
 * under key symbol when getArguments is called. It compares and hashes by symbol and action id.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchComposeFlowDirections {
  private SearchComposeFlowDirections() {
  }

  public static NavDirections showSearch() {
    return new ActionOnlyNavDirections(R.id.show_search);
  }

  /**
   * Throws IllegalArgumentException for a null symbol. Because the setter does the same, the
   * Bundle always gets a non-null string under symbol.
   */
  public static ShowInstrumentDetails showInstrumentDetails(String symbol) {
    return new ShowInstrumentDetails(symbol);
  }

  public static NavDirections showCloseAppConfirmation() {
    return new ActionOnlyNavDirections(R.id.show_close_app_confirmation);
  }

  public static class ShowInstrumentDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowInstrumentDetails(String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    /**
     * Returns this for chaining. Changing the symbol changes the equals and hashCode results.
     */
    public ShowInstrumentDetails setSymbol(String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @Override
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
      return R.id.show_instrument_details;
    }

    public String getSymbol() {
      return (String) arguments.get("symbol");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowInstrumentDetails that = (ShowInstrumentDetails) object;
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
      // For symbol hash h and action id a, this gives 961+31h+a, and int overflow wraps.
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowInstrumentDetails(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }
}
