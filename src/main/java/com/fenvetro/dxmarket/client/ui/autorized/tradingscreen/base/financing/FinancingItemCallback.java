package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules: rows with the same day range are the same row, and their content is the same only when
 * the whole Item is equal.
 */
public final class FinancingItemCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent((FinancingAdapter.Item) oldItem, (FinancingAdapter.Item) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameItem((FinancingAdapter.Item) oldItem, (FinancingAdapter.Item) newItem);
    }

    public boolean isSameContent(FinancingAdapter.Item oldItem, FinancingAdapter.Item newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean isSameItem(FinancingAdapter.Item oldItem, FinancingAdapter.Item newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching by day range alone lets a row whose values changed be updated in place rather
        // than removed and added again.
        return Intrinsics.areEqual(oldItem.getData().getDayOfWeekRange(), newItem.getData().getDayOfWeekRange());
    }
}
