/*
 * Shows trading hours rows in a RecyclerView and keeps the rows in an AsyncListDiffer that is
 * built on first use and compares rows with TradingHoursDiffCallback. submitItems hands a new list
 * to the differ, and the item count, view type and binding all read the differ's current list.
 * Each row's orientation value becomes its view type, and onCreateViewHolder maps that to a
 * vertical or horizontal holder. Binding passes the row's AggregatedTradingHours to the holder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation;
import com.fenvetro.dxmarket.library.databinding.WidgetTradingHoursItemHorizontalBinding;
import com.fenvetro.dxmarket.library.databinding.WidgetTradingHoursItemVerticalBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TradingHoursAdapter extends RecyclerView.Adapter {
    /**
     * Held in a Lazy because the differ needs this adapter to dispatch updates; it is built on
     * first access and the same instance is reused after that.
     */
    public final Lazy differ = kotlin.LazyKt.lazy(() -> TradingHoursAdapter.createDiffer(this));

    private final AsyncListDiffer getDiffer() {
        return (AsyncListDiffer)this.differ.getValue();
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which AsyncListDiffer swaps in only after a submitted
        // list has been diffed, so the count can lag behind the latest submitItems call.
        return this.getDiffer().getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value must use the same numbering that onCreateViewHolder compares against
        // WidgetOrientation.Vertical.
        return ((TradingHoursItem)this.getDiffer().getCurrentList().get(position)).getOrientation().getValue();
    }

    public void onBindViewHolder(TradingHoursVH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(((TradingHoursItem)this.getDiffer().getCurrentList().get(position)).getData());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView calls this untyped overload, and the cast holds because onCreateViewHolder
        // only returns TradingHoursVH subclasses.
        this.onBindViewHolder((TradingHoursVH)viewHolder, position);
    }

    @Override
    public TradingHoursVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only Vertical gets the vertical row layout; any other value falls through to the
        // horizontal layout.
        if (viewType == WidgetOrientation.Vertical.INSTANCE.getValue()) {
            // Inflated with attachToParent false because RecyclerView attaches the row view
            // itself.
            WidgetTradingHoursItemVerticalBinding rowBinding = WidgetTradingHoursItemVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
            return new TradingHoursVerticalVH(rowBinding);
        }
        WidgetTradingHoursItemHorizontalBinding constraintTextBinding = WidgetTradingHoursItemHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(constraintTextBinding, "inflate(...)");
        return new TradingHoursHorizontalVH(constraintTextBinding);
    }

    public final void submitItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // AsyncListDiffer ignores a resubmit of the same list instance, so changes only show when
        // a new list is passed.
        this.getDiffer().submitList(list);
    }

    public static final AsyncListDiffer createDiffer(TradingHoursAdapter adapter) {
        return new AsyncListDiffer<>(adapter, new TradingHoursDiffCallback());
    }

    /**
     * One row: the aggregated hours together with the orientation that picks its layout.
     */
    public static final class TradingHoursItem {
        public final AggregatedTradingHours data;
        public final WidgetOrientation orientation;

        public TradingHoursItem(AggregatedTradingHours data, WidgetOrientation orientation) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            this.data = data;
            this.orientation = orientation;
        }

        public final AggregatedTradingHours getData() {
            return this.data;
        }

        public final WidgetOrientation getOrientation() {
            return this.orientation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingHoursItem)) {
                return false;
            }
            TradingHoursItem tradingHoursItem = (TradingHoursItem)other;
            // Both data and orientation must match. A row whose orientation alone changes keeps
            // its identity in the diff callback, because only the day range is compared there, but
            // it is still rebound.
            if (!Intrinsics.areEqual(this.data, tradingHoursItem.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orientation, tradingHoursItem.orientation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields that equals compares, so equal rows always hash alike.
            return this.data.hashCode() * 31 + this.orientation.hashCode();
        }

        @Override
        public String toString() {
            return "Item(data=" + this.data + ", orientation=" + this.orientation + ")";
        }
    }
}
