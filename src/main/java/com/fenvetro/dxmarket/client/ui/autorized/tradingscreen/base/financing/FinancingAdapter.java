/*
 * Feeds a RecyclerView with financing rows held by an AsyncListDiffer, whose diff rules come from
 * FinancingItemCallback. submitItems hands a new list of Item to the differ, which updates this
 * adapter; every count, view-type lookup and bind reads the differ's current list. Each Item
 * carries its data and a WidgetOrientation whose value doubles as the view type, choosing between
 * a vertical holder and a horizontal holder. Horizontal holders get a width derived from the
 * current item count when they are created.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.DisplayUtils;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation;
import com.fenvetro.dxmarket.library.databinding.WidgetFinancingHorizontalItemBinding;
import com.fenvetro.dxmarket.library.databinding.WidgetFinancingVerticalItemBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FinancingAdapter extends RecyclerView.Adapter<FinancingVH> {
    /**
     * Built by kotlin.LazyKt.lazy, so the differ is created on the first getDiffer call, with this
     * adapter as the target of its change notifications.
     */
    public final Lazy differ;

    public FinancingAdapter() {
        super();
        FinancingAdapter self = this;
        differ = kotlin.LazyKt.lazy(() -> {
            return createDiffer(self);
        });
    }

    public static final AsyncListDiffer createDiffer(FinancingAdapter adapter) {
        return new AsyncListDiffer(adapter, new FinancingItemCallback());
    }

    @Override
    public FinancingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Vertical rows use the vertical layout; every other view type uses the horizontal layout.
        if (viewType == WidgetOrientation.Vertical.INSTANCE.getValue()) {
            return createSpecialViewHolder(parent);
        } else {
            return createCommonViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(FinancingVH holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Casts the current list's element to Item, so the list passed to submitItems must hold only
     * Item objects; the holder receives just the data, not the orientation.
     */
    public void bindItem(FinancingVH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Item item = (Item) getDiffer().getCurrentList().get(position);
        holder.bind(item.getData());
    }

    // Splits the parent's width evenly between all items, minus the 8dp gaps between them.
    public final void setItemWidth(ViewGroup parent, WidgetFinancingHorizontalItemBinding binding) {
        int count = getDiffer().getCurrentList().size();
        int itemSpacing = DisplayUtils.INSTANCE.dpToPx(8.0f, parent.getResources()) * (count - 1);
        // getMeasuredWidth reports the size from the parent's last measure pass, so the result
        // depends on the parent having already been measured.
        int parentWidth = parent.getMeasuredWidth() - itemSpacing;
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // E.g. with a measured width of 1000px, three items and 8dp converting to 16px, the two
        // gaps take 32px and each item gets 968 / 3 = 322px after integer division.
        params.width = parentWidth / count;
        binding.getRoot().setLayoutParams(params);
    }

    /**
     * AsyncListDiffer compares the new list with the current one off the main thread and then
     * dispatches the changes to this adapter; getCurrentList reflects the new list only after that
     * completes.
     */
    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getDiffer().submitList(items);
    }

    @Override 
    public int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    @Override 
    public int getItemViewType(int position) {
        // The view type comes from the item's orientation value, and onCreateViewHolder compares
        // it against Vertical.
        return ((Item) getDiffer().getCurrentList().get(position)).getOrientation().getValue();
    }

    public final AsyncListDiffer getDiffer() {
        return (AsyncListDiffer) differ.getValue();
    }

    public final HorizontalFinancingVH createCommonViewHolder(ViewGroup parent) {
        WidgetFinancingHorizontalItemBinding binding = WidgetFinancingHorizontalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The width is set only here, when the holder is created, so a reused horizontal holder
        // keeps the width computed for the item count at its creation.
        setItemWidth(parent, binding);
        return new HorizontalFinancingVH(binding);
    }

    /**
     * Vertical holders keep the width from their layout; setItemWidth is not applied to them.
     */
    public final VerticalFinancingVH createSpecialViewHolder(ViewGroup parent) {
        WidgetFinancingVerticalItemBinding binding = WidgetFinancingVerticalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VerticalFinancingVH(binding);
    }

    /**
     * One row: its financing data plus the orientation that becomes its view type.
     */
    public static final class Item {
        public final AggregatedFinancingItem data;
        public final WidgetOrientation orientation;

        public Item(AggregatedFinancingItem data, WidgetOrientation orientation) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            this.data = data;
            this.orientation = orientation;
        }

        public final AggregatedFinancingItem getData() {
            return data;
        }

        public final WidgetOrientation getOrientation() {
            return orientation;
        }

        /**
         * FinancingItemCallback uses this equality to decide whether a row's contents changed, so
         * a change of orientation alone also counts as changed content.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(data, item.data)) {
                return false;
            }
            return Intrinsics.areEqual(orientation, item.orientation);
        }

        @Override
        public int hashCode() {
            return (data.hashCode() * 31) + orientation.hashCode();
        }

        public String toString() {
            return "Item(data=" + data + ", orientation=" + orientation + ")";
        }
    }
}
