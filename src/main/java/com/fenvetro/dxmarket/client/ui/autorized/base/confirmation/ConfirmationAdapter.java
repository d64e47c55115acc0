/*
 * Backs a RecyclerView with a list of confirmation items and passes the tapped row's item to a
 * selection callback. setItems replaces the list contents and redraws every row. Subclasses create
 * the view holders, and each holder renders its item through bind.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmationAdapter<T extends ConfirmationViewHolder.ConfirmationItem> extends RecyclerView.Adapter<ConfirmationViewHolder> {
    public final Function1<? super T, Unit> onItemSelected;
    /**
     * The adapter owns this list; setItems clears and refills it instead of swapping the
     * reference, so the field itself never changes.
     */
    public final ArrayList<T> items;

    public ConfirmationAdapter(Function1<? super T, Unit> onItemSelected) {
        super();
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(ConfirmationViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    public void bindItem(ConfirmationViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item);
        // The click handler looks the item up again at tap time, so the callback gets whatever the
        // list holds at the bound index when the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            T selected = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
            this.onItemSelected.invoke(selected);
        });
    }

    public final void setItems(List<? extends T> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.items.clear();
        this.items.addAll(newData);
        // This is a full-change notification, so every visible row is rebound even when only one
        // item differs.
        notifyDataSetChanged();
    }
}
