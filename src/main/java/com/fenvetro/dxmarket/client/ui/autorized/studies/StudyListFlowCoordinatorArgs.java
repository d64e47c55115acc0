/*
 * Holds the one required "symbol" string argument for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * check the key and put the value into a private map. getSymbol reads the value back, and toBundle
 * and toSavedStateHandle write it out under the same key, so a round trip gives an equal object.
 * Builder keeps its own map and build copies that map into a new instance, so later changes to the
 * builder do not reach objects already built.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StudyListFlowCoordinatorArgs implements NavArgs {
  /**
   * Keyed by the argument name "symbol". Once an instance exists, this map is never changed again:
   * the factories and the copying constructor fill it once and no public setter exists.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; each static factory puts the checked value in before it returns the instance.
   */
  private StudyListFlowCoordinatorArgs() {
  }

  @SuppressWarnings("unchecked")
  private StudyListFlowCoordinatorArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyListFlowCoordinatorArgs fromBundle(@NonNull Bundle bundle) {
    StudyListFlowCoordinatorArgs __result = new StudyListFlowCoordinatorArgs();
    bundle.setClassLoader(StudyListFlowCoordinatorArgs.class.getClassLoader());
    // A missing key and a present but null value both throw IllegalArgumentException, so any
    // returned instance holds a non-null symbol; for example, a bundle filled with
    // putString("symbol", null) passes containsKey but fails the null check.
    if (bundle.containsKey("symbol")) {
      String symbol;
      symbol = bundle.getString("symbol");
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("symbol", symbol);
    }
    else {
      throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyListFlowCoordinatorArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StudyListFlowCoordinatorArgs __result = new StudyListFlowCoordinatorArgs();
    // Applies the same two rules as fromBundle, but reads from a SavedStateHandle, for example one
    // a ViewModel receives.
    if (savedStateHandle.contains("symbol")) {
      String symbol;
      symbol = savedStateHandle.get("symbol");
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("symbol", symbol);
    }
    else {
      throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSymbol() {
    // Plain cast with no check; instances made by the factories or a Builder always hold a String
    // under this key.
    return (String) arguments.get("symbol");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same "symbol" key that fromBundle reads, so fromBundle(args.toBundle())
    // equals args.
    if (arguments.containsKey("symbol")) {
      String symbol = (String) arguments.get("symbol");
      __result.putString("symbol", symbol);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("symbol")) {
      String symbol = (String) arguments.get("symbol");
      __result.set("symbol", symbol);
    }
    return __result;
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
    StudyListFlowCoordinatorArgs that = (StudyListFlowCoordinatorArgs) object;
    // Compares whether the key is present first, then compares the values with a null-safe equals.
    if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
      return false;
    }
    if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the symbol, so equal instances hash alike: for symbol s the result is 31 * 1 +
    // s.hashCode(), or 31 if the value were null.
    result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "StudyListFlowCoordinatorArgs{"
        + "symbol=" + getSymbol()
        + "}";
  }

  /**
   * Mutable counterpart: start from a symbol or copy an existing instance, change the value with
   * setSymbol, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StudyListFlowCoordinatorArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String symbol) {
      // Rejects null at run time because Java callers can still pass one despite the annotation;
      // this keeps the non-null rule that the factories enforce.
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudyListFlowCoordinatorArgs build() {
      // Each call makes a new instance from a copy of the current map, so one Builder can produce
      // several independent instances.
      StudyListFlowCoordinatorArgs result = new StudyListFlowCoordinatorArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSymbol() {
      // Returns the builder's current value, reflecting the most recent setSymbol or constructor
      // argument.
      return (String) arguments.get("symbol");
    }
  }
}
