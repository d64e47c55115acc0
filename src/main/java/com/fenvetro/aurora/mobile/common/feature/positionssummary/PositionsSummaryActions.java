/*
 * Actions that the positions store's bootstrapper hands to its executor. LoadOpenPositions is a
 * stateless singleton.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

public interface PositionsSummaryActions {

  public static final class LoadOpenPositions implements PositionsSummaryActions {

    public static final LoadOpenPositions INSTANCE = new LoadOpenPositions();

    public String toString() {

      return "LoadOpenPositions";
    }

    public int hashCode() {

      // The fixed hash fits equals, which accepts any LoadOpenPositions instance as equal.
      return 1307716388;
    }

    public boolean equals(Object object) {

      if (this == object) return true;
      return object instanceof LoadOpenPositions;
    }
  }
}
