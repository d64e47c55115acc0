package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.kp0;

/**
 * Rows are the same item when their day ranges match; their content is the same only when the whole
 * item is equal.
 */
public final class TradingHoursDiffCallback extends DiffUtil.ItemCallback {
    public boolean isSameContent(TradingHoursAdapter.TradingHoursItem oldItem, TradingHoursAdapter.TradingHoursItem newItem) {
        kp0.h(oldItem, "oldItem");
        kp0.h(newItem, "newItem");
        return kp0.c(oldItem, newItem);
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
        kp0.h(oldItem, "oldItem");
        kp0.h(newItem, "newItem");
        // Rows are keyed by their day range, compared null-tolerantly.
        return kp0.c(oldItem.getData().getDayOfWeekRange(), newItem.getData().getDayOfWeekRange());
    }
}
