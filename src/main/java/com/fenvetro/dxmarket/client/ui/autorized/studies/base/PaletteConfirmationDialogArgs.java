/*
 * Holds the one required "plot_name" string argument for the palette confirmation dialog and
 * converts it between a Bundle, a SavedStateHandle and a typed object. The static factories check
 * the key and store the value in a private map. getPlotName reads it back, and toBundle and
 * toSavedStateHandle write it out again under "plot_name", so a round trip gives an equal object.
 * Builder keeps a separate map that build copies into each new instance.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaletteConfirmationDialogArgs implements NavArgs {
  /**
   * Keyed by the argument name "plot_name", not by the Java name plotName; once an instance
   * exists, no public method changes this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the static factories fill the map before they return the instance.
   */
  private PaletteConfirmationDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaletteConfirmationDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaletteConfirmationDialogArgs fromBundle(@NonNull Bundle bundle) {
    PaletteConfirmationDialogArgs __result = new PaletteConfirmationDialogArgs();
    bundle.setClassLoader(PaletteConfirmationDialogArgs.class.getClassLoader());
    // A missing "plot_name" key and a null value under it both throw IllegalArgumentException, so
    // any returned instance holds a non-null plot name.
    if (bundle.containsKey("plot_name")) {
      String plotName;
      plotName = bundle.getString("plot_name");
      if (plotName == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plot_name", plotName);
    }
    else {
      throw new IllegalArgumentException("Required argument \"plot_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaletteConfirmationDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaletteConfirmationDialogArgs __result = new PaletteConfirmationDialogArgs();
    // Same checks as fromBundle, reading from a SavedStateHandle instead of a Bundle.
    if (savedStateHandle.contains("plot_name")) {
      String plotName;
      plotName = savedStateHandle.get("plot_name");
      if (plotName == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plot_name", plotName);
    }
    else {
      throw new IllegalArgumentException("Required argument \"plot_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlotName() {
    // Plain cast with no check; every construction path stores a String under this key.
    return (String) arguments.get("plot_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the "plot_name" key that fromBundle reads, so fromBundle(args.toBundle())
    // equals args.
    if (arguments.containsKey("plot_name")) {
      String plotName = (String) arguments.get("plot_name");
      __result.putString("plot_name", plotName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same key as fromSavedStateHandle, so the two calls round-trip.
    if (arguments.containsKey("plot_name")) {
      String plotName = (String) arguments.get("plot_name");
      __result.set("plot_name", plotName);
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
    PaletteConfirmationDialogArgs that = (PaletteConfirmationDialogArgs) object;
    // Compares whether the key is present first, then compares the values with a null-safe equals.
    if (arguments.containsKey("plot_name") != that.arguments.containsKey("plot_name")) {
      return false;
    }
    if (getPlotName() != null ? !getPlotName().equals(that.getPlotName()) : that.getPlotName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the plot name, matching equals: for plot name p the result is 31 + p.hashCode().
    result = 31 * result + (getPlotName() != null ? getPlotName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PaletteConfirmationDialogArgs{"
        + "plotName=" + getPlotName()
        + "}";
  }

  /**
   * Mutable counterpart: start from a plot name or copy an existing instance, change the value
   * with setPlotName, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PaletteConfirmationDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String plotName) {
      // The run-time null check enforces the same non-null rule as the factories for Java callers.
      if (plotName == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plot_name", plotName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaletteConfirmationDialogArgs build() {
      // Each call makes a new instance from a copy of the current map, so one Builder can produce
      // several independent instances.
      PaletteConfirmationDialogArgs result = new PaletteConfirmationDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPlotName(@NonNull String plotName) {
      if (plotName == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plot_name", plotName);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPlotName() {
      // Returns the builder's current value, reflecting the most recent setPlotName or constructor
      // argument.
      return (String) arguments.get("plot_name");
    }
  }
}
