/*
 * Wraps the three values the net position details screen needs (an int account id, a code string
 * and an instrument symbol string) in a raw HashMap keyed by "account_id", "code" and
 * "instrument_symbol", so every path into and out of the class goes through the same keys.
 * fromBundle and fromSavedStateHandle read and check each key in turn and throw
 * IllegalArgumentException on the first missing key or null string. toBundle and
 * toSavedStateHandle write the map back out under the same keys, so a round trip gives an equal
 * object. Builder keeps its own map, and build hands it to the private copying constructor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NetPositionDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map, so values come back as Object and each getter casts. Every instance made by the
   * factories or the Builder holds all three keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves before returning.
   */
  private NetPositionDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NetPositionDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder can keep changing its own map after build without touching this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NetPositionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NetPositionDetailsFragmentArgs __result = new NetPositionDetailsFragmentArgs();
    // Set before any read so that parcelled values in the bundle resolve against the loader that
    // loaded this class.
    bundle.setClassLoader(NetPositionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("account_id")) {
      int accountId;
      // getInt yields 0 when the key holds a value that is not an int, so a wrongly typed account
      // id becomes 0 rather than an error.
      accountId = bundle.getInt("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      // getString also returns null when the stored value is not a String, so a wrong type fails
      // here with the null-value message.
      code = bundle.getString("code");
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
  public static NetPositionDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NetPositionDetailsFragmentArgs __result = new NetPositionDetailsFragmentArgs();
    if (savedStateHandle.contains("account_id")) {
      int accountId;
      // The generic get result is unboxed into int: a stored null throws NullPointerException and
      // a non-Integer value throws ClassCastException, not IllegalArgumentException.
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
    // Unboxes the stored Integer, which relies on the key being present; the factories and both
    // Builder constructors put it there.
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
    // Each key is copied only if present; for instances built here all three are, so the bundle
    // carries everything fromBundle requires.
    Bundle __result = new Bundle();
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
    // Builds a fresh handle holding the same three keys that fromSavedStateHandle reads back.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NetPositionDetailsFragmentArgs that = (NetPositionDetailsFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance missing a key never equals
    // one that has it.
    if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    // Null-safe String comparison; the getters return null only if a key was absent, which the
    // presence check just before has already matched on both sides.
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
    // Standard 31-multiplier fold over the three fields in declaration order. For accountId 5,
    // code hash c and symbol hash s: 31*1+5 = 36, then 31*36+c = 1116+c, then 31*(1116+c)+s =
    // 34596+31c+s, with int overflow wrapping silently.
    int __result = 1;
    __result = 31 * __result + getAccountId();
    __result = 31 * __result + (getCode() != null ? getCode().hashCode() : 0);
    __result = 31 * __result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "NetPositionDetailsFragmentArgs{"
        + "accountId=" + getAccountId()
        + ", code=" + getCode()
        + ", instrumentSymbol=" + getInstrumentSymbol()
        + "}";
  }

  /**
   * Mutable companion used to make a new instance or an edited copy of an existing one; its
   * setters return the builder so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NetPositionDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
      // The account id is stored before the null checks, but a null code or symbol throws out of
      // the constructor, so no partly filled builder escapes.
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
    public NetPositionDetailsFragmentArgs build() {
      // The constructor copies the map, so calling build twice or editing after build yields
      // independent instances.
      NetPositionDetailsFragmentArgs result = new NetPositionDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAccountId(int accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCode(@NonNull String code) {
      // Rejects null at set time, which keeps the rule that a built instance never holds a null
      // string.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      // Reads the builder's own map, so it reflects any setter call made since construction.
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
