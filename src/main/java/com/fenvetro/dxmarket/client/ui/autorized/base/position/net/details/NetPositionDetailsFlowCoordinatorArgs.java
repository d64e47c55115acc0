/*
 * Carries the three navigation arguments of a net position details coordinator in one untyped map:
 * an int account id plus non-null code and instrument symbol strings, under the keys "account_id",
 * "code" and "instrument_symbol". fromBundle and fromSavedStateHandle read all three and throw
 * IllegalArgumentException on a missing key or a null string; Builder offers another route,
 * checking strings as they are set. toBundle and toSavedStateHandle write the map back under the
 * same keys, so a round trip through either restores equal values. equals, hashCode and toString
 * use the getters.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NetPositionDetailsFlowCoordinatorArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap<>();
  /**
   * Starts empty; fromBundle and fromSavedStateHandle add the entries one by one before returning.
   */
  private NetPositionDetailsFlowCoordinatorArgs() {
  }

  /**
   * Called only from Builder.build; putAll copies the builder's entries, so the new instance does
   * not change when the builder is changed later.
   */
  private NetPositionDetailsFlowCoordinatorArgs(
      @SuppressWarnings("unchecked") HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NetPositionDetailsFlowCoordinatorArgs fromBundle(@NonNull Bundle bundle) {
    NetPositionDetailsFlowCoordinatorArgs __result = new NetPositionDetailsFlowCoordinatorArgs();
    // Points the Bundle at this app's class loader for unparcelling its contents.
    bundle.setClassLoader(NetPositionDetailsFlowCoordinatorArgs.class.getClassLoader());
    // account_id is checked first, then code, then instrument_symbol, so with several keys missing
    // the first in that order is reported.
    if (bundle.containsKey("account_id")) {
      int accountId;
      // getInt yields 0 when the stored value is not an int, so such a value slips through as 0.
      accountId = bundle.getInt("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // Rejects a key that exists but holds null, keeping the @NonNull getter from returning null.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("instrument_symbol")) {
      String instrumentSymbol;
      instrumentSymbol = bundle.getString("instrument_symbol");
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instrument_symbol", instrumentSymbol);
    } else {
      throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NetPositionDetailsFlowCoordinatorArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    NetPositionDetailsFlowCoordinatorArgs __result = new NetPositionDetailsFlowCoordinatorArgs();
    if (savedStateHandle.contains("account_id")) {
      int accountId;
      // Unboxing the Integer into an int means a present key holding null throws
      // NullPointerException here, not IllegalArgumentException.
      accountId = savedStateHandle.<Integer>get("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("code")) {
      String code;
      // Strings need no unboxing, so a null is caught by the explicit check below.
      code = savedStateHandle.<String>get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("instrument_symbol")) {
      String instrumentSymbol;
      instrumentSymbol = savedStateHandle.<String>get("instrument_symbol");
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instrument_symbol", instrumentSymbol);
    } else {
      throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getAccountId() {
    // The cast unboxes the stored Integer.
    return (int) arguments.get("account_id");
  }

  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @NonNull
  public String getInstrumentSymbol() {
    return (String) arguments.get("instrument_symbol");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes an entry only when its key is present, under the keys fromBundle expects.
    if (arguments.containsKey("account_id")) {
      int accountId = (int) arguments.get("account_id");
      __result.putInt("account_id", accountId);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    }
    if (arguments.containsKey("instrument_symbol")) {
      String instrumentSymbol = (String) arguments.get("instrument_symbol");
      __result.putString("instrument_symbol", instrumentSymbol);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle accepts the result.
    if (arguments.containsKey("account_id")) {
      int accountId = (int) arguments.get("account_id");
      __result.set("account_id", accountId);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    }
    if (arguments.containsKey("instrument_symbol")) {
      String instrumentSymbol = (String) arguments.get("instrument_symbol");
      __result.set("instrument_symbol", instrumentSymbol);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NetPositionDetailsFlowCoordinatorArgs that = (NetPositionDetailsFlowCoordinatorArgs) object;
    // A key present on one side only makes the instances unequal before any value is compared.
    if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    // Compares string content; two nulls are treated as equal.
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
      return false;
    }
    if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with multiplier 31: an account id of 7 gives 31 * 1 + 7 = 38, then 38 *
    // 31 = 1178 plus the code's hash, then that sum times 31 plus the symbol's hash; overflow
    // wraps around.
    result = 31 * result + getAccountId();
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NetPositionDetailsFlowCoordinatorArgs{"
        + "accountId=" + getAccountId()
        + ", code=" + getCode()
        + ", instrumentSymbol=" + getInstrumentSymbol()
        + "}";
  }

  /**
   * Builds instances step by step: start from three explicit values or from a copy of an existing
   * instance, replace entries through the setters, then call build to get a new args object
   * holding a copy of the map.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap<>();

    public Builder(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
      // account_id is stored before the string checks; if a check throws, the constructor fails
      // and the builder is never returned.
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
     * Copies original's entries, so edits through this builder leave original unchanged.
     */
    public Builder(@NonNull NetPositionDetailsFlowCoordinatorArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NetPositionDetailsFlowCoordinatorArgs build() {
      NetPositionDetailsFlowCoordinatorArgs result = new NetPositionDetailsFlowCoordinatorArgs(arguments);
      return result;
    }

    /**
     * Setters return this to allow chained calls before build.
     */
    @NonNull
    public Builder setAccountId(int accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    @NonNull
    public Builder setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @NonNull
    public Builder setInstrumentSymbol(@NonNull String instrumentSymbol) {
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
      return this;
    }

    /**
     * Returns the builder's current value, including changes made by setters.
     */
    public int getAccountId() {
      return (int) arguments.get("account_id");
    }

    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @NonNull
    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }
  }
}
