/*
 * Supplies, on each invoke, the result of ListsHelper.fromList applied to the held list.
 */
package app.ui;

import java.util.List;

public class ListSupplier implements ClickAction {
   public final List items;

   public ListSupplier(List items) {
      this.items = items;
   }

   @Override
   public Object invoke() {
      return ListsHelper.fromList(this.items);
   }
}
