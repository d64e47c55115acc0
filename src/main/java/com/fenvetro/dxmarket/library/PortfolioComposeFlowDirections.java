/*
 * Builds the NavDirections for the portfolio flow's navigation actions. Actions without arguments
 * return ActionOnlyNavDirections for their R.id. The three detail actions return their own
 * direction classes, which keep arguments in a HashMap under fixed keys and reject null strings in
 * both constructor and setters. getArguments copies the keys that are present into a new Bundle.
 * Each class ties getActionId to one R.id and includes that id in its equals, hashCode and
 * toString.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation actions of the portfolio flow (navigation/portfolio_compose_flow): the portfolio,
 * the watchlists, position, net position and order details, and the close-app confirmation.
 */
public class PortfolioComposeFlowDirections {
  /**
   * Private, so directions come only from the static methods below.
   */
  private PortfolioComposeFlowDirections() {
  }

  /**
   * An action-only direction carries no arguments; its getArguments gives an empty Bundle.
   */
  public static NavDirections openWatchlists() {
    return new ActionOnlyNavDirections(R.id.open_watchlists);
  }

  public static NavDirections openPortfolio() {
    return new ActionOnlyNavDirections(R.id.open_portfolio);
  }

  public static NavDirections openCloseAppConfirmation() {
    return new ActionOnlyNavDirections(R.id.open_close_app_confirmation);
  }

  /**
   * The constructor's null checks apply here, so a null code or instrumentSymbol throws
   * IllegalArgumentException from this call.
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
   * Returns the concrete class, so callers can chain its setters before navigating.
   */
  public static OpenOrderDetails openOrderDetails(String orderId, String orderGroupId,
      String instrumentSymbol) {
    return new OpenOrderDetails(orderId, orderGroupId, instrumentSymbol);
  }

  /**
   * Direction for R.id.open_net_position_details. The int account id and the two required strings
   * go into the Bundle as "account_id", "code" and "instrument_symbol".
   */
  public static class OpenNetPositionDetails implements NavDirections {
    /**
     * A raw map keyed by the Bundle key names. Values are held as Object, so every getter casts,
     * and account_id is stored as a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    private OpenNetPositionDetails(int accountId, String code, String instrumentSymbol) {
      // accountId is stored before the null checks run. If code or instrumentSymbol is null the
      // constructor throws anyway, so no half-built instance escapes.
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

    /**
     * There is no null check, because an int cannot be null; autoboxing stores it as an Integer.
     */
    public OpenNetPositionDetails setAccountId(int accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    /**
     * On null, the exception is thrown before the put, so the previous code stays in the map.
     */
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
      // A new Bundle is filled on each call. The constructor puts all three keys, so every
      // containsKey check passes for instances built through the factory methods.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("account_id")) {
        // The value unboxes from Integer. Every put for "account_id" passes an int, so the cast
        // always holds.
        int accountId = (int) arguments.get("account_id");
        __outBundle.putInt("account_id", accountId);
      }
      if (arguments.containsKey("code")) {
        // Values are written under the same key names as in the map, so the destination reads
        // "account_id", "code" and "instrument_symbol".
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
      // Fixed for this class, and included in equals and hashCode.
      return R.id.open_net_position_details;
    }

    public int getAccountId() {
      // Unboxes the stored Integer. The constructor always puts account_id, so the key is present.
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
      // Uses getClass rather than instanceof, so an instance of a subclass never equals an
      // instance of this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenNetPositionDetails that = (OpenNetPositionDetails) object;
      // For each key, presence is compared before the value, so a map without a key differs from
      // one that holds it.
      if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
        return false;
      }
      // An int comparison is used here, while the String fields below need null-aware equals.
      if (getAccountId() != that.getAccountId()) {
        return false;
      }
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      // Null-aware comparison: two null codes match, while a null and a non-null code do not.
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
        return false;
      }
      if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
        return false;
      }
      // Both sides are the same class at this point, so their action ids are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The int is added raw. For example, accountId 5 gives 31*1 + 5 = 36 before the string
      // hashes are mixed in.
      result = 31 * result + getAccountId();
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      // The action id is mixed in last: a running result r becomes 31 * r +
      // R.id.open_net_position_details.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With accountId 5, code "A" and instrumentSymbol "B", this gives
      // "OpenNetPositionDetails(actionId=" followed by the R.id number and then "){accountId=5,
      // code=A, instrumentSymbol=B}".
      return "OpenNetPositionDetails(actionId=" + getActionId() + "){"
          + "accountId=" + getAccountId()
          + ", code=" + getCode()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }

  /**
   * Same argument layout and rules as OpenNetPositionDetails, but it routes to
   * R.id.open_position_details. Because getActionId is part of equals, the two types never compare
   * equal even with the same values.
   */
  public static class OpenPositionDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same order as in OpenNetPositionDetails: account_id is put first, then each string after its
     * null check.
     */
    private OpenPositionDetails(int accountId, String code, String instrumentSymbol) {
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

    /**
     * Throws before the put, so a rejected null leaves the old code in place.
     */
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

    @Override
    public Bundle getArguments() {
      // Uses the same keys and types as OpenNetPositionDetails, so both kinds of arguments read
      // the same way from the Bundle.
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
      // Routes to R.id.open_position_details.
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
      // An OpenNetPositionDetails with the same values already fails here, before any field is
      // compared.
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
      // accountId 5, code "A" (hash 65) and instrumentSymbol "B" (hash 66) give 36, then 31*36+65
      // = 1181, then 31*1181+66 = 36677, and finally 31*36677 plus the action id.
      result = 31 * result + getAccountId();
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name and action id first, then the three values read through the getters.
      return "OpenPositionDetails(actionId=" + getActionId() + "){"
          + "accountId=" + getAccountId()
          + ", code=" + getCode()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }

  /**
   * Direction for R.id.open_order_details. All three string arguments are required and non-null.
   * The keys mix camelCase ("orderId", "orderGroupId") with snake_case ("instrument_symbol"), and
   * each key must be kept exactly as written.
   */
  public static class OpenOrderDetails implements NavDirections {
    /**
     * Holds only String values, under "orderId", "orderGroupId" and "instrument_symbol".
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null checks run in parameter order, so when several arguments are null the exception
     * names the first one.
     */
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
     * Each setter checks for null before the put and returns this for chaining.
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
      // The Bundle keys match the map keys exactly, including the camelCase ones.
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

    /**
     * The getters cast the map values to String. The constructor and setters reject null, so none
     * of these values is null.
     */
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
      // Because of the getClass comparison, other direction classes and subclasses of this one are
      // never equal to it.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenOrderDetails that = (OpenOrderDetails) object;
      // For each of the three strings, key presence is compared before the null-aware value
      // comparison.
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
      // Each string contributes its hash, or 0 if it is null. Field order matters, because
      // swapping orderId and orderGroupId gives a different hash.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderGroupId() != null ? getOrderGroupId().hashCode() : 0);
      result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
      // The action id enters last, after the three string hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads each value through its getter, so the output shows the current arguments after any
      // setter calls.
      return "OpenOrderDetails(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderGroupId=" + getOrderGroupId()
          + ", instrumentSymbol=" + getInstrumentSymbol()
          + "}";
    }
  }
}
