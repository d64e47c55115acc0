/*
 * Holds one chart-period row and draws a ChartPeriodItem into it, and defines the nine period item
 * kinds, each fixing only its label string resource. The generic bind override casts the incoming
 * item and hands it to the typed bind, which sets the label text and the selected state on the
 * single chartPeriod view.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

public final class ChartPeriodViewHolder extends ConfirmationViewHolder {
    /**
     * Generated view binding for the row; the typed bind only touches its chartPeriod view.
     */
    public final ChartPeriodItemBinding binding;

    public ChartPeriodViewHolder(ChartPeriodItemBinding binding) {
        // The base holder is given the binding's root as this row's view; the binding itself is
        // kept for bind.
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Row data holding the selection flag and a string resource ID for the label; unlike
     * chart-type rows, it has no icon.
     */
    public abstract static class ChartPeriodItem extends ConfirmationViewHolder.ConfirmationItem {
        /**
         * A string resource ID, set once by each subclass and passed to setText as a resource.
         */
        public final int labelRes;

        public ChartPeriodItem(boolean selected, int labelRes) {
            super(selected);
            this.labelRes = labelRes;
        }

        public final int getLabelRes() {
            return labelRes;
        }

        /**
         * Row for the one-minute period; selectPeriod in the model maps it to MIN1.
         */
        public static final class Minute1Item extends ChartPeriodItem {
            public final boolean selected;

            /**
             * The flag is passed to the base and also stored here, and getSelected reads the local
             * copy; keep both in step if either changes.
             */
            public Minute1Item(boolean selected) {
                super(selected, R.string.minute1_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * Equality depends only on the class and the flag. A fresh Minute1Item(true) from a
             * new emission equals the previous one, while Minute1Item(true) and Minute5Item(true)
             * differ.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Rejects null and any other row kind, including the other ChartPeriodItem
                // subclasses.
                if (!(o instanceof Minute1Item)) {
                    return false;
                }
                Minute1Item other = (Minute1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute1(selected=" + selected + ")";
            }
        }

        /**
         * Row for the five-minute period, mapped to MIN5 by the model.
         */
        public static final class Minute5Item extends ChartPeriodItem {
            public final boolean selected;

            public Minute5Item(boolean selected) {
                super(selected, R.string.minute5_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * As with every period row, only another Minute5Item with the same flag is equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Minute5Item)) {
                    return false;
                }
                Minute5Item other = (Minute5Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute5(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to MIN15; its label comes from R.string.minute15_label.
         */
        public static final class Minute15Item extends ChartPeriodItem {
            public final boolean selected;

            public Minute15Item(boolean selected) {
                super(selected, R.string.minute15_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * Same-kind, same-flag equality: Minute15Item(false) equals another
             * Minute15Item(false) but not Minute30Item(false).
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Minute15Item)) {
                    return false;
                }
                Minute15Item other = (Minute15Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute15(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to MIN30 by the model.
         */
        public static final class Minute30Item extends ChartPeriodItem {
            public final boolean selected;

            public Minute30Item(boolean selected) {
                super(selected, R.string.minute30_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Minute30Item)) {
                    return false;
                }
                Minute30Item other = (Minute30Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute30(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to HOUR1; in createPeriodItems it sits fifth, after the four minute rows.
         */
        public static final class Hour1Item extends ChartPeriodItem {
            public final boolean selected;

            public Hour1Item(boolean selected) {
                super(selected, R.string.hour1_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Hour1Item)) {
                    return false;
                }
                Hour1Item other = (Hour1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Hour1(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to HOUR4, sixth in the model's list.
         */
        public static final class Hour4Item extends ChartPeriodItem {
            public final boolean selected;

            public Hour4Item(boolean selected) {
                super(selected, R.string.hour4_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Hour4Item)) {
                    return false;
                }
                Hour4Item other = (Hour4Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Hour4(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to the model's DAY period, seventh in the list.
         */
        public static final class Day1Item extends ChartPeriodItem {
            public final boolean selected;

            public Day1Item(boolean selected) {
                super(selected, R.string.day1_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Day1Item)) {
                    return false;
                }
                Day1Item other = (Day1Item) o;
                // Compares only the flag, since the instanceof check above already fixes the kind.
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Day1(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to WEEK, eighth in the list.
         */
        public static final class Week1Item extends ChartPeriodItem {
            public final boolean selected;

            public Week1Item(boolean selected) {
                super(selected, R.string.week1_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Week1Item)) {
                    return false;
                }
                Week1Item other = (Week1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Week1(selected=" + selected + ")";
            }
        }

        /**
         * Row mapped to MONTH. It is last in the list and is also the final branch in
         * selectPeriod, whose fallback throws for unknown kinds.
         */
        public static final class Month1Item extends ChartPeriodItem {
            public final boolean selected;

            public Month1Item(boolean selected) {
                super(selected, R.string.month1_label);
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            /**
             * Equal only to another Month1Item with the same flag.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Month1Item)) {
                    return false;
                }
                Month1Item other = (Month1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Month1(selected=" + selected + ")";
            }
        }
    }

    /**
     * Runs the base binding first, then sets the label from its resource ID and marks the text
     * view as selected or not, so its selected-state styling shows the current period.
     */
    public void bind(ChartPeriodItem item) {
        super.bind(item);
        ChartPeriodItemBinding currentBinding = binding;
        // setText with an int loads a string resource, so labelRes must be a string ID, not a
        // number meant for display.
        currentBinding.chartPeriod.setText(item.getLabelRes());
        // Because the flag is set on every bind, a recycled row that showed a selected period is
        // cleared when it receives an unselected item.
        currentBinding.chartPeriod.setSelected(item.getSelected());
    }

    @Override
    public void bind(ConfirmationViewHolder.ConfirmationItem item) {
        // The cast throws ClassCastException for any item that is not a ChartPeriodItem, such as a
        // chart-type row.
        bind((ChartPeriodItem) item);
    }
}
