/*
 * Holds the three navigation arguments of a position details screen in one untyped map: an int
 * account id and two non-null strings, code and instrument symbol, keyed "account_id", "code" and
 * "instrument_symbol". Instances come from fromBundle or fromSavedStateHandle, which both throw on
 * a missing key or a null string, or from Builder, which checks each string as it is set. toBundle
 * and toSavedStateHandle write the map back out under the same keys, so their output can be read
 * back by the matching factory. equals, hashCode and toString all read the values through the
 * getters.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap<>();
  /**
   * Empty instance used by the two factories, which fill the map key by key before returning it.
   */
  private PositionDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setter calls on the builder do not
   * reach an instance already built.
   */
  private PositionDetailsFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PositionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PositionDetailsFragmentArgs __result = new PositionDetailsFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, so classes of this app
    // can be resolved.
    bundle.setClassLoader(PositionDetailsFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so when several are missing the exception names
    // account_id first.
    if (bundle.containsKey("account_id")) {
      int accountId;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed entry is
      // not rejected here.
      accountId = bundle.getInt("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // A key that is present but maps to null fails here, so the @NonNull getter never hands out
      // null.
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
  public static PositionDetailsFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    PositionDetailsFragmentArgs __result = new PositionDetailsFragmentArgs();
    if (savedStateHandle.contains("account_id")) {
      int accountId;
      // The boxed Integer is unboxed into an int here, so a key present with a null value ends in
      // a NullPointerException rather than the IllegalArgumentException used for the strings.
      accountId = savedStateHandle.<Integer>get("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("code")) {
      String code;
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
    // Each entry is written only if its key is present, using the same keys that fromBundle reads.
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
    if (arguments.containsKey("account_id")) {
      int accountId = (int) arguments.get("account_id");
      // Same keys as toBundle, so fromSavedStateHandle can read this result back.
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
    PositionDetailsFragmentArgs that = (PositionDetailsFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking a key never equals one
    // that has it.
    if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    // Strings compare by content, and null on both sides counts as equal.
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
    // Folds the values with multiplier 31: with account id 5 the result is 31 * 1 + 5 = 36, then
    // 36 * 31 = 1116 plus the code's hash, and that sum times 31 plus the symbol's hash; int
    // overflow simply wraps.
    result = 31 * result + getAccountId();
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PositionDetailsFragmentArgs{"
        + "accountId=" + getAccountId()
        + ", code=" + getCode()
        + ", instrumentSymbol=" + getInstrumentSymbol()
        + "}";
  }

  /**
   * Mutable counterpart of the args: one constructor takes all three values at once, the other
   * copies an existing instance, setters replace single entries, and build copies the map into a
   * new args object.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap<>();

    public Builder(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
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
     * Copies the entries of original, so setters change only this builder's map and leave original
     * untouched.
     */
    public Builder(@NonNull PositionDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PositionDetailsFragmentArgs build() {
      PositionDetailsFragmentArgs result = new PositionDetailsFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter returns this so calls can be chained before build.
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
     * Reads the builder's current value, so it reflects any earlier setter call.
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
