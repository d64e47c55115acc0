/*
 * Holds one chart-type row and draws a CandleTypeItem into it, and defines the three item kinds,
 * bar, candle and line, each fixing its own icon and label resources. The generic bind override
 * casts the item and hands it to the typed bind, which sets the icon, the label and the selected
 * state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import com.fenvetro.dxmarket.library.databinding.ChartTypeItemBinding;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

public final class CandleTypeViewHolder extends ConfirmationViewHolder {
    /**
     * Generated view binding for the row; the typed bind reads candleTypeIcon and candleTypeText
     * from it.
     */
    public final ChartTypeItemBinding binding;

    public CandleTypeViewHolder(ChartTypeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Row data carrying the selection flag plus a drawable ID and a string resource ID; subclasses
     * fix both IDs, so callers only choose whether the row is selected.
     */
    public abstract static class CandleTypeItem extends ConfirmationViewHolder.ConfirmationItem {
        public final int iconRes;
        public final int labelRes;

        public CandleTypeItem(boolean selected, int iconRes, int labelRes) {
            super(selected);
            this.iconRes = iconRes;
            this.labelRes = labelRes;
        }

        public final int getLabelRes() {
            return labelRes;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public static final class CandleItem extends CandleTypeItem {
            public final boolean selected;

            public CandleItem(boolean selected) {
                super(selected, R.drawable.ic_candles, R.string.candlestick_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * Equality looks only at the kind and the flag. Two CandleItem(true) are equal, while
             * CandleItem(true) and BarItem(true) are not, because the instanceof check rejects
             * other kinds.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CandleItem)) {
                    return false;
                }
                CandleItem other = (CandleItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so same-flag items of
                // different kinds share a hash but stay unequal.
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Candle(selected=" + selected + ")";
            }
        }

        public static final class BarItem extends CandleTypeItem {
            public final boolean selected;

            public BarItem(boolean selected) {
                super(selected, R.drawable.ic_bars, R.string.bar_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * Same rule as CandleItem: only another BarItem with the same flag is equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BarItem)) {
                    return false;
                }
                BarItem other = (BarItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Bar(selected=" + selected + ")";
            }
        }

        public static final class LineItem extends CandleTypeItem {
            public final boolean selected;

            public LineItem(boolean selected) {
                super(selected, R.drawable.ic_line, R.string.line_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * A LineItem never equals a bar or candle row with the same flag.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LineItem)) {
                    return false;
                }
                LineItem other = (LineItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Line(selected=" + selected + ")";
            }
        }
    }

    /**
     * Runs the base binding first, then shows the item's icon and label. The selected flag goes to
     * both the icon and the text so that each view's selected-state styling follows the choice.
     */
    public void bind(CandleTypeItem item) {
        super.bind(item);

        ChartTypeItemBinding currentBinding = binding;
        currentBinding.candleTypeIcon.setImageResource(item.getIconRes());
        currentBinding.candleTypeIcon.setSelected(item.getSelected());
        currentBinding.candleTypeText.setSelected(item.getSelected());
        currentBinding.candleTypeText.setText(item.getLabelRes());
    }

    /**
     * The cast throws ClassCastException if the list hands this holder anything but a
     * CandleTypeItem.
     */
    @Override
    public void bind(ConfirmationViewHolder.ConfirmationItem item) {
        bind((CandleTypeItem) item);
    }
}
