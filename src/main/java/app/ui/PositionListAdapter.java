/*
 * Shows a list of position items in a RecyclerView, inflating one row layout per holder and
 * binding each row to its item. Clicking a row passes the item to onPositionClicked. Clicking the
 * row's close button, when the layout has one, passes it to onClosePosition. setData replaces the
 * whole list and redraws every row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PositionListAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list, filled only by setData.
     */
    public final ArrayList items;
    public final Function1 onClosePosition;
    public final Function1 onPositionClicked;

    public PositionListAdapter(Function1 onPositionClicked, Function1 onClosePosition) {
        super();
        Intrinsics.checkNotNullParameter(onPositionClicked, "onPositionClicked");
        Intrinsics.checkNotNullParameter(onClosePosition, "onClosePosition");
        this.onPositionClicked = onPositionClicked;
        this.onClosePosition = onClosePosition;
        this.items = new ArrayList();
    }

    @Override
    public PortfolioItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.position_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PortfolioItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((PortfolioItemViewHolder) holder, i);
    }

    public void bindHolder(PortfolioItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The click listeners capture position i and look up items.get(i) when clicked, so the
        // item is read from the list at click time rather than taken from this bind.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((PositionListItemState) item);
        // The listener is replaced on every bind, so a recycled view does not keep an earlier
        // row's handler.
        holder.itemView.setOnClickListener(view -> handlePositionClick(PositionListAdapter.this, i, view));
        ImageButton imageButton = (ImageButton) holder.itemView.findViewById(IdResources.close_position_button);
        // A layout without the close button gets no close handler.
        if (imageButton != null) {
            imageButton.setOnClickListener(view -> handleCloseClick(PositionListAdapter.this, i, view));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing and re-adding keeps the same list object. notifyDataSetChanged then rebinds
        // every visible row; for example, replacing 3 items with 5 redraws all rows and reports a
        // count of 5.
        this.items.clear();
        this.items.addAll((Collection) data);
        notifyDataSetChanged();
    }

    /**
     * Static target of the row listener; an index past the end of the list throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public static final void handlePositionClick(PositionListAdapter positionListAdapter, int i, View view) {
        Function1 function1 = positionListAdapter.onPositionClicked;
        Object item = positionListAdapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        function1.invoke(item);
    }

    public static final void handleCloseClick(PositionListAdapter positionListAdapter, int i, View view) {
        Function1 function1 = positionListAdapter.onClosePosition;
        Object item = positionListAdapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        function1.invoke(item);
    }
}
