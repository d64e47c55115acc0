/*
 * Holds the three required navigation arguments of the position details flow, a numeric account
 * id, a code and an instrument symbol, in one map keyed by their wire names. Instances come from
 * fromBundle or fromSavedStateHandle, which check that each key is present and non-null, or from
 * the nested Builder. toBundle and toSavedStateHandle write the same keys back out, so a value
 * read in can be written back under the same name. equals, hashCode and toString all read through
 * the typed getters.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionDetailsFlowCoordinatorImplArgs implements NavArgs {
  /**
   * Raw map shared by all accessors; its keys are the same strings used in Bundle and
   * SavedStateHandle, and its values are a boxed Integer for account_id and Strings for the other
   * two.
   */
  private final HashMap arguments = new HashMap();

  private PositionDetailsFlowCoordinatorImplArgs() {
  }

  /**
   * Copies the given map rather than keeping it, so a Builder that goes on changing its own map
   * after build() does not alter the built instance.
   */
  @SuppressWarnings("unchecked")
  private PositionDetailsFlowCoordinatorImplArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PositionDetailsFlowCoordinatorImplArgs fromBundle(@NonNull Bundle bundle) {
    PositionDetailsFlowCoordinatorImplArgs __result = new PositionDetailsFlowCoordinatorImplArgs();
    // Gives the bundle this class's loader for unparceling its values before any key is read.
    bundle.setClassLoader(PositionDetailsFlowCoordinatorImplArgs.class.getClassLoader());
    // Each argument is required: a missing key throws IllegalArgumentException at once, so later
    // keys are not read and no partly filled instance escapes.
    if (bundle.containsKey("account_id")) {
      int accountId;
      // getInt yields 0 for a value of the wrong type, so only the key's presence is checked for
      // this argument, not its type.
      accountId = bundle.getInt("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // A key that is present but holds null is rejected separately from a missing key, keeping
      // the non-null contract the getters rely on.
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
  public static PositionDetailsFlowCoordinatorImplArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PositionDetailsFlowCoordinatorImplArgs __result = new PositionDetailsFlowCoordinatorImplArgs();
    if (savedStateHandle.contains("account_id")) {
      int accountId;
      // The handle returns a boxed value that is unboxed into int here; a stored null would throw
      // NullPointerException rather than the IllegalArgumentException used for the strings.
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
    // Every creation path puts all three keys or throws, so on a built instance this unboxing cast
    // never meets a missing key.
    return (int) arguments.get("account_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInstrumentSymbol() {
    return (String) arguments.get("instrument_symbol");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Since every instance holds all three keys, each guard passes and each value is written, and
    // fromBundle on the result yields an equal object.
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
    // Writes the same three keys through set, so fromSavedStateHandle can read the result back.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PositionDetailsFlowCoordinatorImplArgs that = (PositionDetailsFlowCoordinatorImplArgs) object;
    // For each key, presence is compared before value, and then the values are compared through
    // the getters; the string comparisons are null-safe even though built instances never hold
    // null there.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the three values in field order with multiplier 31, wrapping on int overflow; for
    // account 5, code "a" (hash 97) and symbol "b" (hash 98): 31+5=36, 36*31+97=1213,
    // 1213*31+98=37701.
    int result = 1;
    result = 31 * result + getAccountId();
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PositionDetailsFlowCoordinatorImplArgs{"
        + "accountId=" + getAccountId()
        + ", code=" + getCode()
        + ", instrumentSymbol=" + getInstrumentSymbol()
        + "}";
  }

  /**
   * Companion that collects arguments in its own map and produces setter-free instances through
   * build(); it has no no-argument constructor, so it starts either as a copy of an existing
   * instance or with all three values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PositionDetailsFlowCoordinatorImplArgs original) {
      // Copies the original's map, so changes made here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
      // account_id is stored before the null checks, but a throw aborts the constructor, so the
      // partly filled builder is never handed out.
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
    public PositionDetailsFlowCoordinatorImplArgs build() {
      PositionDetailsFlowCoordinatorImplArgs result = new PositionDetailsFlowCoordinatorImplArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountId(int accountId) {
      // No check is needed because a primitive int cannot be null.
      this.arguments.put("account_id", accountId);
      return this;
    }

    @NonNull
    public Builder setCode(@NonNull String code) {
      // Applies the same non-null rule as fromBundle, enforced at set time so that build() never
      // needs to validate.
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

    @SuppressWarnings("unchecked")
    public int getAccountId() {
      return (int) arguments.get("account_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstrumentSymbol() {
      return (String) arguments.get("instrument_symbol");
    }
  }
}
