package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are the same item when their day ranges match; their content is the same only when the whole
 * item is equal.
 */
public final class TradingHoursDiffCallback extends DiffUtil.ItemCallback {
    public boolean isSameContent(TradingHoursAdapter.TradingHoursItem oldItem, TradingHoursAdapter.TradingHoursItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.isSameContent((TradingHoursAdapter.TradingHoursItem)oldItem, (TradingHoursAdapter.TradingHoursItem)newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.isSameList((TradingHoursAdapter.TradingHoursItem)oldItem, (TradingHoursAdapter.TradingHoursItem)newItem);
    }

    public boolean isSameList(TradingHoursAdapter.TradingHoursItem oldItem, TradingHoursAdapter.TradingHoursItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows are keyed by their day range, compared null-tolerantly.
        return Intrinsics.areEqual(oldItem.getData().getDayOfWeekRange(), newItem.getData().getDayOfWeekRange());
    }
}
