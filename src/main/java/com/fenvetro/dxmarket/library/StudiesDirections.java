/*
 * Builds navigation requests for the studies screens: each static factory returns a NavDirections
 * object that pairs a fixed action id with the arguments its destination needs. Five factories
 * take one non-null string, keep it in a per-instance map under a fixed key, and copy it into a
 * new Bundle each time getArguments is called. openRange returns an action with no arguments. Each
 * request can be adjusted through its chainable setter before it reaches the navigation library.
 * Its equals and hashCode compare the argument value and the action id, so two requests built from
 * the same string for the same action are interchangeable as map keys.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StudiesDirections {
  /**
   * Private, so the class serves only as a holder for its static factory methods and nested
   * request types.
   */
  private StudiesDirections() {
  }

  @NonNull
  public static OpenStudiesList openStudiesList(@NonNull String symbol) {
    // The OpenStudiesList constructor rejects null, so a caller that ignores the NonNull
    // annotation gets an IllegalArgumentException here rather than a request with no symbol.
    return new OpenStudiesList(symbol);
  }

  @NonNull
  public static OpenAddStudies openAddStudies(@NonNull String symbol) {
    return new OpenAddStudies(symbol);
  }

  @NonNull
  public static OpenEditStudies openEditStudies(@NonNull String symbol) {
    return new OpenEditStudies(symbol);
  }

  @NonNull
  public static OpenStudySettings openStudySettings(@NonNull String symbol) {
    return new OpenStudySettings(symbol);
  }

  /**
   * Unlike the other factories, this one takes a plot name, which is stored under the key
   * plot_name rather than symbol.
   */
  @NonNull
  public static OpenPalette openPalette(@NonNull String plot_name) {
    return new OpenPalette(plot_name);
  }

  @NonNull
  public static NavDirections openRange() {
    // ActionOnlyNavDirections carries only the action id, so its getArguments yields an empty
    // Bundle and the range destination receives no values.
    return new ActionOnlyNavDirections(R.id.open_range);
  }

  /**
   * Request for the studies list action, carrying one symbol. The other symbol-based request types
   * below follow the same structure and differ only in their action id and in the class name used
   * in toString.
   */
  public static class OpenStudiesList implements NavDirections {
    /**
     * Raw map from argument key to value, so reads need unchecked casts, which is why the
     * accessors suppress those warnings. Only the key symbol is ever written, and the constructor
     * writes it, so it is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private OpenStudiesList(@NonNull String symbol) {
      // The NonNull annotation is not enforced at run time, so this explicit check keeps a null
      // out of the map.
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    /**
     * Replaces the symbol in place and returns this same object so calls can be chained. A Bundle
     * already obtained from getArguments keeps the old value, because each call builds a fresh
     * one.
     */
    @NonNull
    public OpenStudiesList setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // object's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed per class and not stored in the map, so the setter never changes it.
      return R.id.open_studies_list;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      // Cast back from the raw map; the constructor and setter put only strings under this key, so
      // the cast cannot fail.
      return (String) arguments.get("symbol");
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
      OpenStudiesList that = (OpenStudiesList) object;
      // Checks run cheapest first: identity, exact class, key presence, then symbol value and
      // finally action id. Using getClass rather than instanceof means two different request
      // classes are never equal, even with the same symbol.
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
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
      // Combines the same two fields that equals compares, so equal requests share a hash. For
      // symbol AB, whose String hash is 2081, result becomes 31 + 2081 = 2112, then 31 * 2112 =
      // 65472 plus the action id.
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders the action id and symbol, for example OpenStudiesList(actionId=N){symbol=AB},
      // where N is the numeric action id.
      return "OpenStudiesList(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }

  /**
   * Same shape as OpenStudiesList, but getActionId returns the add-studies action and toString
   * uses this class name.
   */
  public static class OpenAddStudies implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAddStudies(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public OpenAddStudies setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_add_studies;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      return (String) arguments.get("symbol");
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
      OpenAddStudies that = (OpenAddStudies) object;
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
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
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAddStudies(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }

  /**
   * Request for the edit-studies action; its symbol handling, equality and hashing match
   * OpenStudiesList line for line.
   */
  public static class OpenEditStudies implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenEditStudies(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public OpenEditStudies setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_edit_studies;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      return (String) arguments.get("symbol");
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
      OpenEditStudies that = (OpenEditStudies) object;
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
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
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditStudies(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }

  /**
   * Request for the study settings action, built, bundled and compared the same way as the other
   * symbol requests.
   */
  public static class OpenStudySettings implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenStudySettings(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
    }

    @NonNull
    public OpenStudySettings setSymbol(@NonNull String symbol) {
      if (symbol == null) {
        throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("symbol", symbol);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("symbol")) {
        String symbol = (String) arguments.get("symbol");
        __outBundle.putString("symbol", symbol);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_study_settings;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSymbol() {
      return (String) arguments.get("symbol");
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
      OpenStudySettings that = (OpenStudySettings) object;
      if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
        return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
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
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenStudySettings(actionId=" + getActionId() + "){"
          + "symbol=" + getSymbol()
          + "}";
    }
  }

  /**
   * Request for the palette action whose single argument is plot_name. The key and the accessors
   * getPlotName and setPlotName differ from the symbol requests, while validation, Bundle building
   * and equality follow the same pattern.
   */
  public static class OpenPalette implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPalette(@NonNull String plot_name) {
      if (plot_name == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plot_name", plot_name);
    }

    @NonNull
    public OpenPalette setPlotName(@NonNull String plot_name) {
      if (plot_name == null) {
        throw new IllegalArgumentException("Argument \"plot_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plot_name", plot_name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("plot_name")) {
        String plot_name = (String) arguments.get("plot_name");
        // Stored under plot_name, so a reader of the Bundle that looks up any other key, such as
        // symbol, gets nothing.
        __outBundle.putString("plot_name", plot_name);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.open_palette;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlotName() {
      return (String) arguments.get("plot_name");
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
      OpenPalette that = (OpenPalette) object;
      if (arguments.containsKey("plot_name") != that.arguments.containsKey("plot_name")) {
        return false;
      }
      // Null-tolerant comparison in which two null plot names count as equal, though the
      // constructor and setter keep null out, so both sides hold strings.
      if (getPlotName() != null ? !getPlotName().equals(that.getPlotName()) : that.getPlotName() != null) {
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
      result = 31 * result + (getPlotName() != null ? getPlotName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the value plotName, even though the key in the map and the Bundle is plot_name.
      return "OpenPalette(actionId=" + getActionId() + "){"
          + "plotName=" + getPlotName()
          + "}";
    }
  }
}
