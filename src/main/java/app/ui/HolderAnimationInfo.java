/*
 * Holds one RecyclerView view holder for an animation. clearIfHolder drops it only for that same
 * instance, compared by identity, after which getHolder returns null.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class HolderAnimationInfo extends AnimationInfo {
   public RecyclerView.ViewHolder holder;

   public HolderAnimationInfo(RecyclerView.ViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void clearIfHolder(RecyclerView.ViewHolder other) {
      if (this.holder == other) {
         this.holder = null;
      }

   }

   @Override
   public RecyclerView.ViewHolder getHolder() {
      return this.holder;
   }

   public String toString() {
      return "AddAnimationInfo{holder=" + this.holder + "}";
   }
}
