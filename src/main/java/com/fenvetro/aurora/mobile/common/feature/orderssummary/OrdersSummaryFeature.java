/*
 * Contract of the orders summary store: a Store that accepts OrdersSummaryIntent values, publishes
 * a TripleState wrapping OrdersSummaryState, and emits OrdersSummaryLabel values.
 * OrdersSummaryState holds only an open-orders count in a final field, so each change builds a new
 * instance. EMPTY is the zero-count instance the reducer passes to TripleStateKt.transformData.
 * Labels are either OrdersNetworkFailure, which implements OrdersSummaryLabel directly, or
 * OrdersSummaryNews singletons. The two intents are stateless singletons under an abstract base
 * class.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;

public interface OrdersSummaryFeature extends Store<OrdersSummaryFeature.OrdersSummaryIntent, TripleState<OrdersSummaryFeature.OrdersSummaryState>, OrdersSummaryFeature.OrdersSummaryLabel> {

  /**
   * Immutable: the count is final, and withOpenOrdersCount returns a new object instead of
   * changing this one.
   */
  public static final class OrdersSummaryState {

    public static final OrdersSummaryState.Companion COMPANION;
    /**
     * A shared zero-count instance, built in the static block right after COMPANION.
     */
    public static final OrdersSummaryState EMPTY;
    public final long openOrdersCount;

    static {

      // The marker argument is null; it only selects the overload, which then delegates to the
      // no-argument constructor.
      OrdersSummaryState.Companion companion = new OrdersSummaryState.Companion((DefaultConstructorMarker)null);
      COMPANION = companion;
      EMPTY = new OrdersSummaryState(0L);
    }

    public OrdersSummaryState(long openOrdersCount) {

      super();
      this.openOrdersCount = openOrdersCount;
    }

    /**
     * Every call returns the same shared object, so an identity check against EMPTY holds.
     */
    public static final OrdersSummaryState empty() {

      return EMPTY;
    }

    /**
     * The current count is ignored. For example, a state with count 5 given withOpenOrdersCount(2)
     * yields a new state with count 2, and the original still reads 5.
     */
    public final OrdersSummaryState withOpenOrdersCount(long count) {

      return new OrdersSummaryState(count);
    }

    public final long getOpenOrdersCount() {

      return this.openOrdersCount;
    }

    public String toString() {

      // The text uses a "Data(" prefix; a count of 3 prints "Data(openOrdersCount=3)".
      return "Data(openOrdersCount=" + this.openOrdersCount + ")";
    }

    public int hashCode() {

      return Long.hashCode(this.openOrdersCount);
    }

    public boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof OrdersSummaryFeature.OrdersSummaryState)) return false;
      OrdersSummaryFeature.OrdersSummaryState that = (OrdersSummaryFeature.OrdersSummaryState)other;
      // Equality rests on the count alone, so new OrdersSummaryState(0) equals EMPTY.
      return this.openOrdersCount == that.openOrdersCount;
    }

    public static final class Companion {

      public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final OrdersSummaryState getEmpty() {
        // Delegates to empty(), so it also returns the shared EMPTY instance.
        return OrdersSummaryState.empty();
      }

      public Companion() {
        super();
      }
    }
  }

  /**
   * Marker type with no members. As a member of an interface it is implicitly public and static.
   */
  interface OrdersSummaryLabel {

    /**
     * News labels are stateless singletons; each is equal to any other instance of its own class.
     */
    public interface OrdersSummaryNews extends OrdersSummaryLabel {

      public static final class OpenOrders implements OrdersSummaryNews {

        public static final OpenOrders INSTANCE = new OpenOrders();

        public String toString() {

          return "OpenOrders";
        }

        public int hashCode() {

          // The constant hash fits equals, which compares only the type.
          return -873270498;
        }

        public boolean equals(Object object) {

          if (this == object) return true;
          return object instanceof OpenOrders;
        }
      }

      public static final class ShowWatchlists implements OrdersSummaryFeature.OrdersSummaryLabel.OrdersSummaryNews {

        public static final ShowWatchlists INSTANCE = new ShowWatchlists();

        public String toString() {

          return "ShowWatchlists";
        }

        public int hashCode() {

          return 1309066450;
        }

        public boolean equals(Object object) {

          if (this == object) return true;
          return object instanceof ShowWatchlists;
        }
      }
    }
  }
    /**
     * Abstract base of the intents. The marker constructor only delegates to the no-argument one.
     */
    public static abstract class OrdersSummaryIntent {

        public OrdersSummaryIntent(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public OrdersSummaryIntent() {}

        public static final class OrdersClick extends OrdersSummaryFeature.OrdersSummaryIntent {

            public static final OrdersClick INSTANCE = new OrdersClick();

            /**
             * Passes a null marker to reach the base class's no-argument constructor. The
             * constructor is public, so extra instances can exist, but equals treats them all as
             * equal to INSTANCE.
             */
            public OrdersClick() {
                super((DefaultConstructorMarker) null);
            }

            public String toString() {

                return "OrdersClick";
            }

            public int hashCode() {

                return -554118457;
            }

            public boolean equals(Object object) {

                if (this == object) return true;
                return object instanceof OrdersClick;
            }
        }

        public static final class OnTapOpenWatchlists extends OrdersSummaryFeature.OrdersSummaryIntent {

            public static final OnTapOpenWatchlists INSTANCE = new OnTapOpenWatchlists();

            public OnTapOpenWatchlists() {
                // Same construction and type-only equality as OrdersClick.
                super((DefaultConstructorMarker) null);
            }

            public String toString() {

                return "OnTapOpenWatchlists";
            }

            public int hashCode() {

                return 850831219;
            }

            public boolean equals(Object object) {

                if (this == object) return true;
                return object instanceof OnTapOpenWatchlists;
            }
        }


    }
}
