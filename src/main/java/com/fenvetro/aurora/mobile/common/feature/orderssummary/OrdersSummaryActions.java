/*
 * Actions that the orders store's bootstrapper hands to its executor. LoadOrders is a stateless
 * singleton.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

public interface OrdersSummaryActions {

  public static final class LoadOrders implements OrdersSummaryActions {

    public static final LoadOrders INSTANCE = new LoadOrders();

    public String toString() {

      return "LoadOrders";
    }

    public int hashCode() {

      // The fixed hash suits equals, which treats every LoadOrders instance as equal.
      return 2018390982;
    }

    public boolean equals(Object object) {

      if (this == object) return true;
      return object instanceof LoadOrders;
    }
  }
}
