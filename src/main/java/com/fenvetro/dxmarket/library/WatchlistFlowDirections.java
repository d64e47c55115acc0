/*
 * Creates navigation requests for the watchlist flow. Five factories return actions with no
 * arguments; openEditWatchlistFlow wraps an EditMode and openTradingScreen wraps a symbol string.
 * Each request that carries an argument keeps its value in a per-instance map, checks it against
 * null on entry, and turns it into a new Bundle on each getArguments call. For EditMode, that step
 * picks the Bundle method at run time from the interfaces the type implements.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;

import java.io.Serializable;
import java.util.HashMap;

public class WatchlistFlowDirections {
  private WatchlistFlowDirections() {
  }

  @NonNull
  public static NavDirections openWatchlist() {
    // Carries no arguments, so the watchlist destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.open_watchlist);
  }

  @NonNull
  public static NavDirections openAddInstrument() {
    return new ActionOnlyNavDirections(R.id.open_add_instrument);
  }

  @NonNull
  public static OpenEditWatchlistFlow openEditWatchlistFlow(@NonNull EditMode mode) {
    // The constructor throws IllegalArgumentException for a null mode, so the request always
    // starts with a mode in its map.
    return new OpenEditWatchlistFlow(mode);
  }

  @NonNull
  public static NavDirections openAccountDetails() {
    return new ActionOnlyNavDirections(R.id.open_account_details);
  }

  @NonNull
  public static NavDirections openAllWatchlists() {
    return new ActionOnlyNavDirections(R.id.open_all_watchlists);
  }

  @NonNull
  public static OpenTradingScreen openTradingScreen(@NonNull String symbol) {
    return new OpenTradingScreen(symbol);
  }

  @NonNull
  public static NavDirections openCloseAppConfirmation() {
    return new ActionOnlyNavDirections(R.id.open_close_app_confirmation);
  }

  /**
   * Request for the edit watchlist flow carrying an EditMode. Because the value is not a String,
   * getArguments must decide how to store it in a Bundle.
   */
  public static class OpenEditWatchlistFlow implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenEditWatchlistFlow(@NonNull EditMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // Stored as the object itself; conversion to a Bundle form happens only later, in
      // getArguments.
      this.arguments.put("mode", mode);
    }

    /**
     * Chainable setter that swaps the mode on this same object, while the action id stays fixed.
     */
    @NonNull
    public OpenEditWatchlistFlow setMode(@NonNull EditMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        EditMode mode = (EditMode) arguments.get("mode");
        // Prefers putParcelable when EditMode implements Parcelable. The check uses the declared
        // class rather than the stored object, so the same branch is taken on every call; a null
        // mode would also take this branch.
        if (Parcelable.class.isAssignableFrom(EditMode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(EditMode.class)) {
          // Fallback for types that are Serializable but not Parcelable; a Java enum lands here,
          // because every enum implements Serializable.
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          // Reached only when EditMode implements neither interface, so the failure surfaces when
          // arguments are requested, not when the request is built.
          throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_edit_watchlist_flow;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditMode getMode() {
      // Unchecked cast from the raw map; the constructor and setter admit only EditMode values
      // under this key.
      return (EditMode) arguments.get("mode");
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
      OpenEditWatchlistFlow that = (OpenEditWatchlistFlow) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      // Delegates to EditMode.equals, so two requests match only when that method reports their
      // modes equal and their action ids also agree.
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // For a non-null mode the result is 31 times (31 + mode hash), plus the action id; a mode
      // hash of 10 gives 31 * 41 = 1271 plus the action id.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditWatchlistFlow(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  /**
   * Request for the trading screen carrying a symbol string. It validates, stores, bundles and
   * compares the symbol exactly like the symbol requests in the studies and trading screen
   * directions.
   */
  public static class OpenTradingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenTradingScreen(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public OpenTradingScreen setSymbol(@NonNull String symbol) {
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
        // Because a fresh Bundle is built on each call, later setSymbol calls are not seen by
        // Bundles handed out earlier.
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_trading_screen;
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
      OpenTradingScreen that = (OpenTradingScreen) object;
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
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTradingScreen(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }
}
