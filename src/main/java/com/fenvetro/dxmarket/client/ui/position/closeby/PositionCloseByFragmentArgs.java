/*
 * Holds the three required navigation arguments of the close-by screen: an int account id, a
 * position code and an instrument symbol. Values live in an untyped map whose keys are also the
 * Bundle and SavedStateHandle keys, so toBundle and fromBundle, and toSavedStateHandle and
 * fromSavedStateHandle, round-trip the same entries. Both factories throw IllegalArgumentException
 * when a key is absent or a string value is null, and Builder enforces the same non-null rule.
 * Every instance made by the factories or by Builder therefore holds all three keys, which the
 * casting getters, equals and hashCode rely on.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionCloseByFragmentArgs implements NavArgs {
  /**
   * Keys are "account_id", "code" and "instrument_symbol", holding an Integer and two Strings;
   * renaming a key here without renaming it everywhere else in the class breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map themselves entry by entry.
   */
  private PositionCloseByFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not reach an already built instance.
   */
  private PositionCloseByFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionCloseByFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PositionCloseByFragmentArgs __result = new PositionCloseByFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(PositionCloseByFragmentArgs.class.getClassLoader());
    // Presence is checked first because Bundle.getInt returns 0 for an absent key; without this
    // check a missing id would silently become 0 instead of throwing.
    if (bundle.containsKey("account_id")) {
      int accountId;
      accountId = bundle.getInt("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // A key that is present but holds null is rejected separately, with a message different from
      // the missing-key one.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionCloseByFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PositionCloseByFragmentArgs __result = new PositionCloseByFragmentArgs();
    if (savedStateHandle.contains("account_id")) {
      int accountId;
      // The stored value is unboxed into an int, so it must be a non-null Integer.
      accountId = savedStateHandle.get("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("instrument_symbol")) {
      String instrumentSymbol;
      instrumentSymbol = savedStateHandle.get("instrument_symbol");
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
  public int getAccountId() {
    // Unboxing cast; it succeeds because every instance holds an Integer under this key.
    return (int)arguments.get("account_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String)arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInstrumentSymbol() {
    return (String)arguments.get("instrument_symbol");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence guards always pass for instances built here, and the output reuses the input
    // keys exactly, so fromBundle accepts what this method returns.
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
    // Writes a new handle with the same keys, so fromSavedStateHandle on the result reproduces an
    // equal instance.
    SavedStateHandle __result = new SavedStateHandle();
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
    // Exact class comparison, so an instance of a subclass never equals an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PositionCloseByFragmentArgs that = (PositionCloseByFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking a key differs from one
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
    // Null-tolerant string comparison by value rather than by reference.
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
    // Combines the fields in a fixed order with multiplier 31; for example, account id 5 gives
    // 31*1+5 = 36, and the code's hash is then added to 31*36 = 1116.
    int result = 1;
    result = 31 * result + getAccountId();
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PositionCloseByFragmentArgs{"
        + "accountId=" + getAccountId()
        + ", code=" + getCode()
        + ", instrumentSymbol=" + getInstrumentSymbol()
        + "}";
  }

  /**
   * Mutable companion used to create or edit argument sets before freezing them with build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PositionCloseByFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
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

    @NonNull
    public PositionCloseByFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build without altering earlier results.
      PositionCloseByFragmentArgs result = new PositionCloseByFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccountId(int accountId) {
      // Overwrites the existing entry; the three keys are always present, and the setters only
      // replace their values.
      this.arguments.put("account_id", accountId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCode(@NonNull String code) {
      // Applies the same non-null rule as the factories, so build never yields a null code.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInstrumentSymbol(@NonNull String instrumentSymbol) {
      if (instrumentSymbol == null) {
        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instrument_symbol", instrumentSymbol);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getAccountId() {
      // Reads back the current builder value with the same unboxing cast as the outer getter.
      return (int) arguments.get("account_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }
  }
}
