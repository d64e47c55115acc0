/*
 * Models one entry of an order list as either a single order or two orders linked as
 * one-cancels-other. Each entry is identified by a string id. Both variants are immutable, compare
 * by id and contents, and print with short labels.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderGroup {
    /**
     * Each subclass stores the id again in its own field, and getId returns that copy. This base
     * field is assigned only in the constructor below.
     */
    public final String id;

  /**
   * Overload taking a marker argument; it only forwards the id.
   */
  public OrderGroup(String id, DefaultConstructorMarker marker) {
    this(id);
  }

  public OrderGroup(String id) {
    this.id = id;
  }

  public abstract String getId();

  public static final class SingleOrderGroup extends OrderGroup {
    public final String id;
    public final OrderListItemContent content;

    public SingleOrderGroup(String id, OrderListItemContent content) {
      // The superclass stores the id before the null checks run. A null id or content still throws
      // from those checks before construction finishes.
      super(id, (DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(content, "content");
      this.id = id;
      this.content = content;
    }

    public String getId() {
      return this.id;
    }

    public final OrderListItemContent getContent() {
      return this.content;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof SingleOrderGroup)) {
        return false;
      } else {
        SingleOrderGroup that = (SingleOrderGroup)other;
        // Content equality is decided by OrderListItemContent.equals.
        if (!Intrinsics.areEqual(this.id, that.id)) {
          return false;
        } else if (!Intrinsics.areEqual(this.content, that.content)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      return this.id.hashCode() * 31 + this.content.hashCode();
    }

    public String toString() {
      // The output is labeled Single here and OCO in the pair variant, not with the class names.
      return "Single(id=" + this.id + ", content=" + this.content + ')';
    }
  }

  public static final class OneCancelsOtherGroup extends OrderGroup {
    public final String id;
    public final OrderListItemContent order1;
    public final OrderListItemContent order2;

    public OneCancelsOtherGroup(String id, OrderListItemContent order1, OrderListItemContent order2) {
      super(id, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(order1, "order1");
      Intrinsics.checkNotNullParameter(order2, "order2");
      this.id = id;
      this.order1 = order1;
      this.order2 = order2;
    }

    public String getId() {
      return this.id;
    }

    public final OrderListItemContent getOrder1() {
      return this.order1;
    }

    public final OrderListItemContent getOrder2() {
      return this.order2;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof OneCancelsOtherGroup)) {
        return false;
      } else {
        OneCancelsOtherGroup that = (OneCancelsOtherGroup)other;
        // Order matters: a group holding (a, b) does not equal one holding (b, a) with the same
        // id.
        if (!Intrinsics.areEqual(this.id, that.id)) {
          return false;
        } else if (!Intrinsics.areEqual(this.order1, that.order1)) {
          return false;
        } else if (!Intrinsics.areEqual(this.order2, that.order2)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      // Uses a multiplier of 31. With an id hash of 1 and order hashes of 2 and 3, the result is
      // (1*31+2)*31+3 = 1026.
      return (this.id.hashCode() * 31 + this.order1.hashCode()) * 31 + this.order2.hashCode();
    }

    public String toString() {
      return "OCO(id=" + this.id + ", order1=" + this.order1 + ", order2=" + this.order2 + ')';
    }
  }
}
