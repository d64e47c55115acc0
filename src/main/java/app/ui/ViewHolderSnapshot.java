/*
 * Records a RecyclerView item's size, position, bounds and view type, plus where inside the item a
 * touch landed. It can re-anchor that touch point onto a different view holder for the same item.
 */
package app.ui;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderSnapshot {

    public final int width;

    public final int height;

    public final long itemId;

    public final int left;

    public final int top;

    public final int deltaX;

    public final int deltaY;

    public final Rect bounds;

    public final int viewType;

    public static ViewHolderSnapshot create(
            ViewHolderSnapshot originalSnapshot, RecyclerView.ViewHolder initView) {
        return new ViewHolderSnapshot(originalSnapshot, initView);
    }

    public ViewHolderSnapshot(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int touchX,
                              int touchY) {
        width = viewHolder.itemView.getWidth();
        height = viewHolder.itemView.getHeight();
        itemId = viewHolder.getItemId();
        left = viewHolder.itemView.getLeft();
        top = viewHolder.itemView.getTop();
        // Touch offset from the item's top-left corner: touchX 130 on an item at left 100 gives
        // deltaX 30.
        deltaX = touchX - left;
        deltaY = touchY - top;
        bounds = new Rect();
        RecyclerViewHelper.fillBounds(viewHolder.itemView, bounds);
        viewType = RecyclerViewHelper.getViewType(viewHolder);
    }

    public ViewHolderSnapshot(ViewHolderSnapshot otherSnapshot, RecyclerView.ViewHolder newView) {
        itemId = otherSnapshot.itemId;
        width = newView.itemView.getWidth();
        height = newView.itemView.getHeight();
        // Copies the Rect so the two snapshots never share one mutable bounds object. Left and top
        // stay those of the original item.
        bounds = new Rect(otherSnapshot.bounds);
        viewType = RecyclerViewHelper.getViewType(newView);
        left = otherSnapshot.left;
        top = otherSnapshot.top;
        // Keeps the touch's distance from the item's center when the new view has a different
        // size. Example: old width 200 with deltaX 30 is 70 left of center. On a width-300 view
        // that gives 80. On a width-100 view it gives -20, which is out of range, so deltaX falls
        // back to the center, 50.
        float xRatio = (otherSnapshot.deltaX - otherSnapshot.width * 0.5f) + width * 0.5f;
        float yRatio = (otherSnapshot.deltaY - otherSnapshot.height * 0.5f) + height * 0.5f;
        deltaX = (int) (xRatio >= 0 && xRatio < width ? xRatio : width * 0.5f);
        deltaY = (int) (yRatio >= 0 && yRatio < height ? yRatio : height * 0.5f);
    }

}
