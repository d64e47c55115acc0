/*
 * Callbacks for RecyclerView drag and swipe: whether a drag or drop between positions is allowed,
 * notice of dismissed, moved or changed items, and the swipe actions to offer.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerSwipeListener {
    boolean canDragTo(int from, int to);

    boolean canDropItem(RecyclerView.ViewHolder dragViewHolder, int fromPosition, int toPosition, int dragFlags);

    void onItemDismissed(int position);

    void onItemMovedWithFlag(int fromPosition, int toPosition, boolean checkBounds);

    void onItemRangeChanged(int index, int count);

    SwipeActionSet getSwipeActions(RecyclerView.ViewHolder viewHolder, int direction);
}
