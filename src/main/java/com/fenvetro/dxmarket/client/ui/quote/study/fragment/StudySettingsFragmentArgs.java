/*
 * Holds the navigation arguments for the study settings screen, which are one required, non-null
 * String under the key "symbol". An instance comes from a Bundle, from a SavedStateHandle, or from
 * Builder, and can be written back to either form. The Bundle and SavedStateHandle paths throw
 * IllegalArgumentException when the symbol is missing or null. Values sit in an untyped HashMap
 * keyed by argument name, so getSymbol casts on read, and equals and hashCode look only at the
 * symbol.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StudySettingsFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value. The only key ever stored is "symbol", and it is
   * stored only after a null check on each entry path.
   */
  private final HashMap arguments = new HashMap();

  private StudySettingsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setSymbol calls on the same Builder leave an already built
   * instance unchanged.
   */
  private StudySettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudySettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudySettingsFragmentArgs __result = new StudySettingsFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(StudySettingsFragmentArgs.class.getClassLoader());
    // An absent key and a present key with a null value both throw, each with its own message; a
    // Bundle filled with putString("symbol", null) fails at the null check below.
    if (bundle.containsKey("symbol")) {
      String symbol;
      symbol = bundle.getString("symbol");
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("symbol", symbol);
    } else {
      throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudySettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StudySettingsFragmentArgs __result = new StudySettingsFragmentArgs();
    // Applies the same two checks as fromBundle, reading the value untyped through
    // SavedStateHandle.get and assigning it to a String.
    if (savedStateHandle.contains("symbol")) {
      String symbol;
      symbol = savedStateHandle.get("symbol");
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("symbol", symbol);
    } else {
      throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSymbol() {
    // Returns null only when the key is absent, which every construction path prevents, so the
    // @NonNull contract holds in practice.
    return (String) arguments.get("symbol");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard leaves the key out of the bundle when it is absent, though every
    // construction path stores it.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StudySettingsFragmentArgs that = (StudySettingsFragmentArgs) object;
    // Key presence is compared before the values so that an absent key and a stored null are told
    // apart; when both keys are present, the values are compared with String.equals.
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
    // Starts at 1 and folds in the symbol's hash, so for symbol "A" (hash 65) the result is 31 * 1
    // + 65 = 96.
    result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StudySettingsFragmentArgs{"
        + "symbol=" + getSymbol()
        + "}";
  }

  /**
   * Starts either from a symbol or from a copy of another instance's map, applies any setSymbol
   * changes, and then hands its map to the private constructor in build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so calling setSymbol on this builder never alters the
     * original instance.
     */
    public Builder(StudySettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String symbol) {
      // Checked explicitly because @NonNull is only an annotation and does not stop a Java caller
      // from passing null.
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public StudySettingsFragmentArgs build() {
      StudySettingsFragmentArgs result = new StudySettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      return (String) arguments.get("symbol");
    }
  }
}
