/*
 * Builds navigation requests for the quote-details flow. Each static factory returns a
 * NavDirections that pairs an R.id action with the arguments that action carries. Actions with no
 * arguments are wrapped in ActionOnlyNavDirections. The five nested classes keep their arguments
 * in a private map keyed by the same strings later written into the Bundle. A caller gets an
 * instance from a factory, may change it through chained setters, and passes it to a navigation
 * controller, which reads getActionId and getArguments. Null strings are rejected with
 * IllegalArgumentException in every constructor and setter, so each stored key maps to a non-null
 * value.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class QuoteDetailsFlowDirections {
  /**
   * The private constructor keeps this class a holder of static factories only, with no instances.
   */
  private QuoteDetailsFlowDirections() {
  }

  /**
   * Returns the concrete OpenStudiesList type rather than NavDirections, so callers can read or
   * replace the symbol before navigating. A null symbol throws here.
   */
  public static OpenStudiesList openStudiesList(String symbol) {
    return new OpenStudiesList(symbol);
  }

  /**
   * For ActionOnlyNavDirections, getArguments yields an empty Bundle, so the destination gets no
   * values from this action.
   */
  public static NavDirections openChartTypeSelector() {
    return new ActionOnlyNavDirections(R.id.open_chart_type_selector);
  }

  public static NavDirections openChartPeriodSelector() {
    return new ActionOnlyNavDirections(R.id.open_chart_period_selector);
  }

  public static NavDirections openClosePositionConfirmation() {
    return new ActionOnlyNavDirections(R.id.open_close_position_confirmation);
  }

  public static NavDirections openOrderEditor() {
    return new ActionOnlyNavDirections(R.id.open_order_editor);
  }

  /**
   * isBuy is a primitive, so unlike symbol it cannot be null and is not checked.
   */
  public static CreateOrder createOrder(String symbol, boolean isBuy) {
    return new CreateOrder(symbol, isBuy);
  }

  public static NavDirections openQuoteDetails() {
    return new ActionOnlyNavDirections(R.id.open_quote_details);
  }

  public static NavDirections showIndication() {
    return new ActionOnlyNavDirections(R.id.show_indication);
  }

  /**
   * Takes the same parameters as openPositionDetails and fills the same Bundle keys, but the
   * result is bound to the open_net_position_details action id instead.
   */
  public static OpenNetPositionDetails openNetPositionDetails(int accountId, String code,
      String instrumentSymbol) {
    return new OpenNetPositionDetails(accountId, code, instrumentSymbol);
  }

  public static OpenPositionDetails openPositionDetails(int accountId, String code,
      String instrumentSymbol) {
    return new OpenPositionDetails(accountId, code, instrumentSymbol);
  }

  /**
   * All three strings are required. The constructor checks them in parameter order, so if several
   * are null the exception names orderId first.
   */
  public static OpenOrderDetails openOrderDetails(String orderId, String orderGroupId,
      String instrumentSymbol) {
    return new OpenOrderDetails(orderId, orderGroupId, instrumentSymbol);
  }

  public static NavDirections openCloseOrderConfirmation() {
    return new ActionOnlyNavDirections(R.id.open_close_order_confirmation);
  }

  /**
   * Carries one required symbol argument for the open_studies_list action. Instances can be
   * changed through setSymbol and are compared by value.
   */
  public static class OpenStudiesList implements NavDirections {
    /**
     * Keys are the Bundle key names. The constructor stores every key and nothing removes one, so
     * each containsKey check in this class is true for any instance made by the factory.
     */
    private final HashMap arguments = new HashMap();

    private OpenStudiesList(String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    /**
     * Returns this so calls can be chained. Replacing the symbol changes the equals and hashCode
     * results, so don't change an instance while it is held in a hash-based collection.
     */
    public OpenStudiesList setSymbol(String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setSymbol does not alter a Bundle that was
      // already returned.
      Bundle __outBundle = new Bundle();
      // Copies a key only when it is in the map. Because the constructor always stores symbol,
      // that key is always written.
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_studies_list;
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
      OpenStudiesList that = (OpenStudiesList) object;
      // Key presence is compared before the values, so an absent key and a key holding null would
      // not count as equal.
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, and one null against a value does not.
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
      // Folds the values with multiplier 31, starting from 1. For symbol hash h and action id a,
      // this gives 31*(31+h)+a, that is 961+31h+a, and int overflow simply wraps.
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as OpenStudiesList(actionId=<id>){symbol=<value>}, built from the getters
      // and not from the map.
      return "OpenStudiesList(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }

  /**
   * Carries a required symbol and a buy/sell flag for the create_order action. The flag is stored
   * boxed in the raw map.
   */
  public static class CreateOrder implements NavDirections {
    private final HashMap arguments = new HashMap();

    private CreateOrder(String symbol, boolean isBuy) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      // isBuy is autoboxed to Boolean when it is put into the untyped map. getArguments and
      // getIsBuy unbox it again.
      this.arguments.put("isBuy", isBuy);
    }

    public CreateOrder setSymbol(String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    /**
     * Needs no null check because a primitive boolean always has a value. Returns this for
     * chaining.
     */
    public CreateOrder setIsBuy(boolean isBuy) {
      this.arguments.put("isBuy", isBuy);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      if (arguments.containsKey("isBuy")) {
        // The cast to boolean unboxes the stored Boolean. The key is present from construction, so
        // there is always a value to unbox.
        boolean isBuy = (boolean) arguments.get("isBuy");
        __outBundle.putBoolean("isBuy", isBuy);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.create_order;
    }

    public String getSymbol() {
      return (String) arguments.get("symbol");
    }

    public boolean getIsBuy() {
      // Unboxes the stored Boolean. Since the constructor always stores isBuy and nothing removes
      // it, this getter never meets a missing entry.
      return (boolean) arguments.get("isBuy");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CreateOrder that = (CreateOrder) object;
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
        return false;
      }
      if (arguments.containsKey("isBuy") != that.arguments.containsKey("isBuy")) {
        return false;
      }
      // Primitive flags are compared with != directly; no null handling is needed after unboxing.
      if (getIsBuy() != that.getIsBuy()) {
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
      // true adds 1 and false adds 0. For symbol hash h, isBuy true and action id a, the result is
      // 31*(31*(31+h)+1)+a.
      result = 31 * result + (getIsBuy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CreateOrder(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + ", isBuy=" + getIsBuy()
          + "}";
    }
  }

  /**
   * Carries an account id plus code and instrument symbol strings. Its Bundle keys are account_id,
   * code and instrument_symbol, so the receiving side must read exactly those names.
   */
  public static class OpenNetPositionDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenNetPositionDetails(int accountId, String code, String instrumentSymbol) {
      // account_id is stored before the string checks. If code or instrumentSymbol is null, the
      // constructor throws and the partly filled instance never reaches the caller.
      this.arguments.put("account_id", accountId);
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      if (instrumentSymbol == null) {
        // The message names instrument_symbol, which is the Bundle key rather than the Java
        // parameter name.
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
    }

    /**
     * An int cannot be null, so any value, including zero or a negative number, is accepted and
     * stored boxed.
     */
    public OpenNetPositionDetails setAccountId(int accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    public OpenNetPositionDetails setCode(String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    public OpenNetPositionDetails setInstrumentSymbol(String instrumentSymbol) {
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("account_id")) {
        // The cast to int unboxes the stored Integer that the constructor always places under
        // account_id.
        int accountId = (int) arguments.get("account_id");
        __outBundle.putInt("account_id", accountId);
      }
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __outBundle.putString("code", code);
      }
      if (arguments.containsKey("instrument_symbol")) {
        String instrumentSymbol = (String) arguments.get("instrument_symbol");
        __outBundle.putString("instrument_symbol", instrumentSymbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_net_position_details;
    }

    public int getAccountId() {
      // Unboxes the Integer stored under account_id. The factory always supplies it, so a value is
      // present.
      return (int) arguments.get("account_id");
    }

    public String getCode() {
      return (String) arguments.get("code");
    }

    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenNetPositionDetails that = (OpenNetPositionDetails) object;
      // Compares account_id presence and then its value before the strings. Any mismatch returns
      // false at once.
      if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
        return false;
      }
      if (getAccountId() != that.getAccountId()) {
        return false;
      }
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
        return false;
      }
      if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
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
      // The account id is added as a plain int. For account 7, code hash c, symbol hash s and
      // action id a, the steps are 31+7=38, then 38*31+c=1178+c, then (1178+c)*31+s, and finally
      // that times 31 plus a.
      result = 31 * result + getAccountId();
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three arguments after the action id. For account 7 this reads like
      // OpenNetPositionDetails(actionId=<id>){accountId=7, code=..., instrumentSymbol=...}.
      return "OpenNetPositionDetails(actionId=" + getActionId() + "){"
          + "accountId=" + getAccountId()
          + ", code=" + getCode()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }

  /**
   * Holds the same arguments, keys, null checks and value semantics as OpenNetPositionDetails, but
   * is bound to open_position_details. Because equals first requires the same class, an instance
   * of one never equals an instance of the other, even with matching values.
   */
  public static class OpenPositionDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPositionDetails(int accountId, String code, String instrumentSymbol) {
      // account_id is stored first, as in OpenNetPositionDetails. A null code or instrumentSymbol
      // then throws before the instance is returned.
      this.arguments.put("account_id", accountId);
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
    }

    public OpenPositionDetails setAccountId(int accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    public OpenPositionDetails setCode(String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    public OpenPositionDetails setInstrumentSymbol(String instrumentSymbol) {
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
      return this;
    }

    /**
     * Writes account_id as an int and the two strings under their keys, in the same order as the
     * other position class, into a new Bundle.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("account_id")) {
        int accountId = (int) arguments.get("account_id");
        __outBundle.putInt("account_id", accountId);
      }
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __outBundle.putString("code", code);
      }
      if (arguments.containsKey("instrument_symbol")) {
        String instrumentSymbol = (String) arguments.get("instrument_symbol");
        __outBundle.putString("instrument_symbol", instrumentSymbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_position_details;
    }

    public int getAccountId() {
      return (int) arguments.get("account_id");
    }

    public String getCode() {
      return (String) arguments.get("code");
    }

    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenPositionDetails that = (OpenPositionDetails) object;
      if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
        return false;
      }
      if (getAccountId() != that.getAccountId()) {
        return false;
      }
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
        return false;
      }
      if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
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
      // Uses the same folding as OpenNetPositionDetails, so equal arguments give hashes that
      // differ only through the action id term.
      result = 31 * result + getAccountId();
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPositionDetails(actionId=" + getActionId() + "){"
          + "accountId=" + getAccountId()
          + ", code=" + getCode()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }

  /**
   * Carries three required strings for the open_order_details action. orderId and orderGroupId use
   * camelCase keys, while the symbol uses the snake-case instrument_symbol key shared with the
   * position classes.
   */
  public static class OpenOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderDetails(String orderId, String orderGroupId, String instrumentSymbol) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      if (orderGroupId == null) {
        throw new IllegalArgumentException("Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderGroupId", orderGroupId);
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
    }

    /**
     * Rejects null like the constructor and returns this for chaining. The new id takes part in
     * equals, hashCode and getArguments from then on.
     */
    public OpenOrderDetails setOrderId(String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    public OpenOrderDetails setOrderGroupId(String orderGroupId) {
      if (orderGroupId == null) {
        throw new IllegalArgumentException("Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderGroupId", orderGroupId);
      return this;
    }

    public OpenOrderDetails setInstrumentSymbol(String instrumentSymbol) {
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each string is copied under its own key, so the destination must read orderId,
      // orderGroupId and instrument_symbol exactly as spelled here.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outBundle.putString("orderId", orderId);
      }
      if (arguments.containsKey("orderGroupId")) {
        String orderGroupId = (String) arguments.get("orderGroupId");
        __outBundle.putString("orderGroupId", orderGroupId);
      }
      if (arguments.containsKey("instrument_symbol")) {
        String instrumentSymbol = (String) arguments.get("instrument_symbol");
        __outBundle.putString("instrument_symbol", instrumentSymbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_order_details;
    }

    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    public String getOrderGroupId() {
      return (String) arguments.get("orderGroupId");
    }

    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenOrderDetails that = (OpenOrderDetails) object;
      // Checks each key's presence and then its value in field order, then the action id. Any
      // mismatch returns false at once.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("orderGroupId") != that.arguments.containsKey("orderGroupId")) {
        return false;
      }
      if (getOrderGroupId() != null ? !getOrderGroupId().equals(that.getOrderGroupId()) : that.getOrderGroupId() != null) {
        return false;
      }
      if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
        return false;
      }
      if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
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
      // Folds three string hashes and the action id with multiplier 31. Equal strings always give
      // equal hashes, which keeps hashCode consistent with equals.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderGroupId() != null ? getOrderGroupId().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows all three strings after the action id, in the order they are compared in equals.
      return "OpenOrderDetails(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderGroupId=" + getOrderGroupId()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }
}
