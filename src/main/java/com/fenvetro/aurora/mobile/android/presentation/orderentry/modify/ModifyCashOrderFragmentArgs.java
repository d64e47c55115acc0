/*
 * Carries the single required orderId argument for ModifyCashOrderFragment and converts it between
 * a Bundle, a SavedStateHandle and a plain object. fromBundle and fromSavedStateHandle read and
 * check the key, and toBundle and toSavedStateHandle write it back. Builder creates or changes
 * instances from code. Every path that stores a value rejects null, so any instance holds a
 * non-null orderId.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ModifyCashOrderFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only the key "orderId" is used, and it holds a String.
   */
  private final HashMap arguments = new HashMap();
  private ModifyCashOrderFragmentArgs() {
  }

  private ModifyCashOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ModifyCashOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ModifyCashOrderFragmentArgs __result = new ModifyCashOrderFragmentArgs();
    // Lets the bundle resolve this class's loader if it has to unparcel its contents.
    bundle.setClassLoader(ModifyCashOrderFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in IllegalArgumentException, because there
    // is no default value to fall back on.
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ModifyCashOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ModifyCashOrderFragmentArgs __result = new ModifyCashOrderFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      String orderId;
      // get() is generic, so the value is cast to String on assignment. A non-String value stored
      // under this key fails here with ClassCastException.
      orderId = savedStateHandle.get("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    // Unchecked cast from the raw map. It would return null only if the key were absent, which the
    // factory methods and Builder prevent.
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard leaves the key out rather than writing null.
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Uses an exact class check rather than instanceof, so a subclass instance never equals this
    // one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ModifyCashOrderFragmentArgs that = (ModifyCashOrderFragmentArgs) object;
    // Compares whether each side has the key, then compares the values, allowing null on either
    // side.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds orderId into a seed of 1 with factor 31. That gives 31 plus the hash of orderId, or 31
    // when it is null, which agrees with equals since both look only at orderId.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModifyCashOrderFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }

  /**
   * Mutable helper for building arguments in code. build() copies its map into the new instance,
   * so later setter calls do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ModifyCashOrderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
    }

    @NonNull
    public ModifyCashOrderFragmentArgs build() {
      ModifyCashOrderFragmentArgs result = new ModifyCashOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }
  }
}
