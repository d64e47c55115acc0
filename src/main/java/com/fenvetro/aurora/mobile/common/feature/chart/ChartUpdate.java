/*
 * Defines the chart store's update values as final classes nested in one interface, each holding
 * one value except SymbolInfoUpdate, which holds an instrument and its symbol info. Equality,
 * hashing and text form all depend on the held values, and an update equals only another update of
 * the same class. For the single-value classes, equals, hashCode and toString call static helpers
 * that take the bare value. checkValue is where null is rejected, and the constructors store
 * whatever they get. SymbolInfoUpdate instead checks both arguments in its constructor and
 * implements its methods directly.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo;
import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.instrument.Instrument;

import java.util.List;
import java.util.Map;

import app.ui.ChartHistory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates for the chart store. Single-value updates also offer static forms that work on the
 * unwrapped value.
 */
public interface ChartUpdate {

  /**
   * Carries a ChartHistory; two BarsUpdate values are equal when their histories are equal.
   */
  public static final class BarsUpdate implements ChartUpdate {
    public final ChartHistory history;

    public BarsUpdate(ChartHistory history) {
      this.history = history;
    }

    /**
     * Same as calling the constructor; no null check is made here.
     */
    public static final BarsUpdate create(ChartHistory history) {
      return new BarsUpdate(history);
    }

    /**
     * Throws for a null history and otherwise returns it unchanged, so it can wrap a value on its
     * way into the constructor.
     */
    public static ChartHistory checkValue(ChartHistory history) {
      Intrinsics.checkNotNullParameter(history, "history");
      return history;
    }

    /**
     * Takes the bare history and any object, and returns false unless the object is a BarsUpdate
     * whose history is equal by null-safe equals. A BarsUpdate compared with, say, a
     * ResolutionChanged is false before the histories are looked at.
     */
    public static boolean isEqualValue(ChartHistory history, Object other) {
      if (!(other instanceof ChartUpdate.BarsUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(history, ((ChartUpdate.BarsUpdate) other).getHistory())) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Reuses the history's own hash, so equal histories give equal hashes and the equals/hashCode
     * contract holds; a null history throws here.
     */
    public static int hashValue(ChartHistory history) {
      return history.hashCode();
    }

    /**
     * String concatenation prints a null history as the text null rather than throwing.
     */
    public static String describeValue(ChartHistory history) {
      return "BarsUpdate(history=" + history + ")";
    }

    public final ChartHistory getHistory() {
      return this.history;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.history, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.history);
    }

    @Override
    public String toString() {
      return describeValue(this.history);
    }
  }

  /**
   * The one update with two values and no static helpers; both are checked for null in the
   * constructor, so its hashCode and toString never meet a null field.
   */
  public static final class SymbolInfoUpdate implements ChartUpdate {
    public final Instrument instrument;
    public final com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo symbolInfo;

    public SymbolInfoUpdate(
        Instrument instrument, com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo symbolInfo) {
      Intrinsics.checkNotNullParameter(instrument, "instrument");
      Intrinsics.checkNotNullParameter(symbolInfo, "symbolInfo");
      this.instrument = instrument;
      this.symbolInfo = symbolInfo;
    }

    public final Instrument getInstrument() {
      return this.instrument;
    }

    public final com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo getSymbolInfo() {
      return this.symbolInfo;
    }

    @Override
    public boolean equals(Object other) {
      // Identity is a fast path; otherwise the class must match and both fields must be equal,
      // instrument first.
      if (this == other) {
        return true;
      } else if (!(other instanceof ChartUpdate.SymbolInfoUpdate)) {
        return false;
      } else {
        ChartUpdate.SymbolInfoUpdate update = (ChartUpdate.SymbolInfoUpdate) other;
        if (!Intrinsics.areEqual(this.instrument, update.instrument)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.symbolInfo, update.symbolInfo);
        }
      }
    }

    @Override
    public int hashCode() {
      // Standard 31-based combination: instrument hash 2 and symbol info hash 5 give 2 * 31 + 5 =
      // 67, so swapping the two values generally changes the hash.
      return this.instrument.hashCode() * 31 + this.symbolInfo.hashCode();
    }

    @Override
    public String toString() {
      return "SymbolInfoUpdate(instrument="
          + this.instrument
          + ", symbolInfo="
          + this.symbolInfo
          + ")";
    }
  }

  /**
   * Carries the chart's new Resolution; its text form labels the value as value, not resolution,
   * so ResolutionChanged(r) prints as ResolutionChanged(value=r).
   */
  public static final class ResolutionChanged implements ChartUpdate {
    public final Resolution resolution;

    public ResolutionChanged(Resolution value) {
      this.resolution = value;
    }

    public final Resolution getResolution() {
      return this.resolution;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.resolution, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.resolution);
    }

    @Override
    public String toString() {
      return describeValue(this.resolution);
    }

    /**
     * Factory that mirrors the constructor, with no null check.
     */
    public static final ChartUpdate.ResolutionChanged create(Resolution resolution) {
      return new ChartUpdate.ResolutionChanged(resolution);
    }

    public static Resolution checkValue(Resolution resolution) {
      // Rejects null with the parameter name value, matching the text form rather than the field
      // name.
      Intrinsics.checkNotNullParameter(resolution, "value");
      return resolution;
    }

    /**
     * Compares by class first, then by Resolution equality, so two instances built from equal
     * resolutions are interchangeable as keys or in sets.
     */
    public static boolean isEqualValue(Resolution thiz, Object other) {
      if (!(other instanceof ChartUpdate.ResolutionChanged)) {
        return false;
      } else if (!Intrinsics.areEqual(thiz, ((ChartUpdate.ResolutionChanged) other).getResolution())) {
        return false;
      } else {
        return true;
      }
    }

    public static int hashValue(Resolution thiz) {
      return thiz.hashCode();
    }

    public static String describeValue(Resolution thiz) {
      return "ResolutionChanged(value=" + thiz + ")";
    }
  }

  /**
   * Wraps a raw List of positions; equality is List equality, so the same elements in the same
   * order make equal updates whatever List class holds them.
   */
  public static final class PositionListUpdate implements ChartUpdate {
    public final List positions;

    public PositionListUpdate(List positions) {
      this.positions = positions;
    }

    public static final PositionListUpdate create(List positions) {
      return new PositionListUpdate(positions);
    }

    public static List checkValue(List positions) {
      Intrinsics.checkNotNullParameter(positions, "positions");
      return positions;
    }

    /**
     * Example: updates holding [a, b] and [a, b] are equal, while [a, b] and [b, a] are not,
     * because List equality is ordered.
     */
    public static boolean isEqualValue(List positions, Object other) {
      if (!(other instanceof ChartUpdate.PositionListUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(
          positions, ((ChartUpdate.PositionListUpdate) other).getPositions())) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Uses List.hashCode, which is derived from every element, so hashing cost grows with the list
     * length.
     */
    public static int hashValue(List positions) {
      return positions.hashCode();
    }

    public static String describeValue(List positions) {
      return "PositionListUpdate(positions=" + positions + ")";
    }

    public final List getPositions() {
      return this.positions;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.positions, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.positions);
    }

    @Override
    public String toString() {
      return describeValue(this.positions);
    }
  }

  /**
   * Carries the current Account; equal accounts make equal updates.
   */
  public static final class AccountUpdate implements ChartUpdate {
    public final Account account;

    public AccountUpdate(Account account) {
      this.account = account;
    }

    public static final AccountUpdate create(Account account) {
      return new AccountUpdate(account);
    }

    public static Account checkValue(Account account) {
      Intrinsics.checkNotNullParameter(account, "account");
      return account;
    }

    /**
     * False for any other class, including null, since instanceof is false for null.
     */
    public static boolean isEqualValue(Account account, Object other) {
      if (!(other instanceof ChartUpdate.AccountUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(account, ((ChartUpdate.AccountUpdate) other).getAccount())) {
        return false;
      } else {
        return true;
      }
    }

    public static int hashValue(Account account) {
      return account.hashCode();
    }

    public static String describeValue(Account account) {
      return "AccountUpdate(account=" + account + ")";
    }

    public final Account getAccount() {
      return this.account;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.account, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.account);
    }

    @Override
    public String toString() {
      return describeValue(this.account);
    }
  }

  /**
   * Same shape as PositionListUpdate but a distinct class, so a PositionListUpdate and an
   * OrderListUpdate holding the same list are never equal.
   */
  public static final class OrderListUpdate implements ChartUpdate {
    public final List orders;

    public OrderListUpdate(List orders) {
      this.orders = orders;
    }

    public static final OrderListUpdate create(List orders) {
      return new OrderListUpdate(orders);
    }

    public static List checkValue(List orders) {
      Intrinsics.checkNotNullParameter(orders, "orders");
      return orders;
    }

    public static boolean isEqualValue(List orders, Object other) {
      if (!(other instanceof ChartUpdate.OrderListUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(orders, ((ChartUpdate.OrderListUpdate) other).getOrders())) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Empty lists hash to 1 under List.hashCode, so two empty OrderListUpdate values are equal and
     * share hash 1.
     */
    public static int hashValue(List orders) {
      return orders.hashCode();
    }

    public static String describeValue(List orders) {
      return "OrderListUpdate(orders=" + orders + ")";
    }

    public final List getOrders() {
      return this.orders;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.orders, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.orders);
    }

    @Override
    public String toString() {
      return describeValue(this.orders);
    }
  }

  /**
   * Wraps the chart settings as a raw Map; equality follows Map equality, which compares entries
   * and ignores iteration order.
   */
  public static final class ChartSettingsUpdate implements ChartUpdate {
    public final Map settings;

    public ChartSettingsUpdate(Map settings) {
      this.settings = settings;
    }

    public static final ChartSettingsUpdate create(Map settings) {
      return new ChartSettingsUpdate(settings);
    }

    public static Map checkValue(Map settings) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      return settings;
    }

    public static boolean isEqualValue(Map settings, Object other) {
      if (!(other instanceof ChartUpdate.ChartSettingsUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(
          settings, ((ChartUpdate.ChartSettingsUpdate) other).getSettings())) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Map.hashCode is the sum of entry hashes, so it agrees with the order-free equality above.
     */
    public static int hashValue(Map settings) {
      return settings.hashCode();
    }

    public static String describeValue(Map settings) {
      return "ChartSettingsUpdate(settings=" + settings + ")";
    }

    public final Map getSettings() {
      return this.settings;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.settings, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.settings);
    }

    @Override
    public String toString() {
      return describeValue(this.settings);
    }
  }

  /**
   * Holds a single flag compared with ==; no null case exists since the value is primitive.
   */
  public static final class PositionIndicatorsAvailabilityUpdate implements ChartUpdate {
    public final boolean isAvailable;

    public PositionIndicatorsAvailabilityUpdate(boolean isAvailable) {
      this.isAvailable = isAvailable;
    }

    public static final PositionIndicatorsAvailabilityUpdate create(boolean isAvailable) {
      return new PositionIndicatorsAvailabilityUpdate(isAvailable);
    }

    /**
     * A primitive boolean cannot be null, so there is nothing to check and the flag comes back as
     * is.
     */
    public static boolean checkValue(boolean isAvailable) {
      return isAvailable;
    }

    public static boolean isEqualValue(boolean isAvailable, Object other) {
      if (!(other instanceof ChartUpdate.PositionIndicatorsAvailabilityUpdate)) {
        return false;
      }
      return isAvailable == ((ChartUpdate.PositionIndicatorsAvailabilityUpdate) other).isAvailable();
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hashValue(boolean isAvailable) {
      return Boolean.hashCode(isAvailable);
    }

    public static String describeValue(boolean isAvailable) {
      return "PositionIndicatorsAvailabilityUpdate(isAvailable=" + isAvailable + ")";
    }

    public final boolean isAvailable() {
      return this.isAvailable;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.isAvailable, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.isAvailable);
    }

    @Override
    public String toString() {
      return describeValue(this.isAvailable);
    }
  }

  /**
   * Mirrors PositionIndicatorsAvailabilityUpdate with its own class, so
   * OrderIndicatorsAvailabilityUpdate(true) never equals
   * PositionIndicatorsAvailabilityUpdate(true) despite equal flags.
   */
  public static final class OrderIndicatorsAvailabilityUpdate implements ChartUpdate {
    public final boolean isAvailable;

    public OrderIndicatorsAvailabilityUpdate(boolean isAvailable) {
      this.isAvailable = isAvailable;
    }

    public static final OrderIndicatorsAvailabilityUpdate create(boolean isAvailable) {
      return new OrderIndicatorsAvailabilityUpdate(isAvailable);
    }

    public static boolean checkValue(boolean isAvailable) {
      return isAvailable;
    }

    /**
     * Class check first; a matching class then compares flags directly.
     */
    public static boolean isEqualValue(boolean isAvailable, Object other) {
      if (!(other instanceof ChartUpdate.OrderIndicatorsAvailabilityUpdate)) {
        return false;
      }
      return isAvailable == ((ChartUpdate.OrderIndicatorsAvailabilityUpdate) other).isAvailable();
    }

    public static int hashValue(boolean isAvailable) {
      return Boolean.hashCode(isAvailable);
    }

    /**
     * Prints, for example, OrderIndicatorsAvailabilityUpdate(isAvailable=false).
     */
    public static String describeValue(boolean isAvailable) {
      return "OrderIndicatorsAvailabilityUpdate(isAvailable=" + isAvailable + ")";
    }

    public final boolean isAvailable() {
      return this.isAvailable;
    }

    @Override
    public boolean equals(Object other) {
      return isEqualValue(this.isAvailable, other);
    }

    @Override
    public int hashCode() {
      return hashValue(this.isAvailable);
    }

    @Override
    public String toString() {
      return describeValue(this.isAvailable);
    }
  }
}
