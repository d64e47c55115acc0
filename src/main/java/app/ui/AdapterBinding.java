/*
 * Records an adapter, item and position; position -1 or a null adapter means unbound, as isActive
 * checks.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterBinding {
   public Object item;
   public RecyclerView.Adapter adapter;
   public int position;

   public AdapterBinding() {
      position = -1;
   }

   public void clear() {
      adapter = null;
      item = null;
      position = -1;
   }

   public boolean isActive() {
      return adapter != null && position != -1;
   }
}
