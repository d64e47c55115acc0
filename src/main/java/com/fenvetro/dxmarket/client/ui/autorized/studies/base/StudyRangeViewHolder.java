/*
 * Binds one study range item to a ChartPeriodItemBinding row, showing the range text and carrying
 * the item's selected flag onto the view.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import org.jetbrains.annotations.NotNull;

import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StudyRangeViewHolder extends ConfirmationViewHolder {

    /**
     * Row model that pairs the range string with the selected flag kept by ConfirmationItem; the
     * range must not be null.
     */
    public static final class StudyRangeItem extends ConfirmationViewHolder.ConfirmationItem {
        public final String range;

        public StudyRangeItem(boolean selected, String range) {
            super(selected);
            Intrinsics.checkNotNullParameter(range, "range");
            this.range = range;
        }

        public final String getRange() {
            return this.range;
        }
    }

    @NotNull
    public final ChartPeriodItemBinding binding;

    public StudyRangeViewHolder(@NotNull ChartPeriodItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull ConfirmationViewHolder.ConfirmationItem item) {
        bindItem((StudyRangeItem) item);
    }

    public void bindItem(@NotNull StudyRangeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base bind runs first, and then the row's own text and selected state are set, so
        // these are the values the row ends up showing.
        super.bind(item);
        ChartPeriodItemBinding itemBinding = this.binding;
        itemBinding.chartPeriod.setText(item.getRange());
        itemBinding.chartPeriod.setSelected(item.getSelected());
    }
}
