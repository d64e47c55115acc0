/*
 * Builds an ItemTouchHelper for drag-to-reorder in a RecyclerView. Dragging fades the row to half
 * opacity and ending the interaction restores it. Each move is forwarded to the adapter only when
 * the adapter implements ReorderableAdapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReorderTouchHelperFactory {
    public static final ItemTouchHelper createReorderHelper() {
        // Drag flags 3 = up | down, no swipe directions.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(3, 0){

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                NullChecks.checkParameter(recyclerView, "recyclerView");
                NullChecks.checkParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1.0f);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                NullChecks.checkParameter(recyclerView, "recyclerView");
                NullChecks.checkParameter(viewHolder, "viewHolder");
                NullChecks.checkParameter(target, "target");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Adapters without reorder support are left untouched, and the move is reported as
                // not handled.
                ReorderableAdapter reorderable = adapter instanceof ReorderableAdapter ? (ReorderableAdapter)adapter : null;
                ReorderableAdapter moved;
                if (reorderable != null) {
                    // Binding adapter positions of the dragged row and the target are passed as
                    // from and to; the adapter does the reordering itself.
                    reorderable.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                    moved = reorderable;
                } else {
                    moved = null;
                }
                // True only when a ReorderableAdapter took the move, so the helper treats the drag
                // as a completed move only in that case.
                boolean handled = true;
                if (moved == null) {
                    handled = false;
                }
                return handled;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Action state 2 is dragging.
                if (actionState == 2 && viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setAlpha(0.5f);
                    }
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                NullChecks.checkParameter(viewHolder, "viewHolder");
            }
        };
        return new ItemTouchHelper((ItemTouchHelper.Callback)callback);
    }

}
