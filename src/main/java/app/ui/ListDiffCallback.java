/*
 * Tells DiffUtil how to compare an old list with a new one. Items are matched by the key of each
 * DiffItem, and a matched pair counts as unchanged when the whole elements are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {

   public final List oldData;
   public final List newData;

   public ListDiffCallback(List oldData, List newData) {
      RuntimeChecks.checkNotNullParameter(oldData, "oldData");
      RuntimeChecks.checkNotNullParameter(newData, "newData");
      this.oldData = oldData;
      this.newData = newData;
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return RuntimeChecks.areEqual(this.oldData.get(oldItemPosition), this.newData.get(newItemPosition));
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Every element of both lists must be a DiffItem, or this cast fails; contents equality
      // needs no such cast.
      return RuntimeChecks.areEqual(((DiffItem)this.oldData.get(oldItemPosition)).getKey(), ((DiffItem)this.newData.get(newItemPosition)).getKey());
   }

   @Override
   public int getNewListSize() {
      return this.newData.size();
   }

   @Override
   public int getOldListSize() {
      return this.oldData.size();
   }
}
