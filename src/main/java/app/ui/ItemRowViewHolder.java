/*
 * Row holder that unpacks an ItemRowBinding into the FinancingRowHolder constructor: its root
 * view, its title view, and its short and long value and minus views.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRowViewHolder extends FinancingRowHolder {
    public ItemRowViewHolder(ItemRowBinding binding) {
        super(binding.getRoot(), binding.itemTitle, binding.valueShort, binding.minusShort, binding.valueLong, binding.minusLong);
        // Java requires the super call first, so these non-null checks on the binding and its
        // views run only after the views are handed to the parent.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        Intrinsics.checkNotNullExpressionValue(binding.itemTitle, "itemTitle");
        Intrinsics.checkNotNullExpressionValue(binding.valueShort, "valueShort");
        Intrinsics.checkNotNullExpressionValue(binding.minusShort, "minusShort");
        Intrinsics.checkNotNullExpressionValue(binding.valueLong, "valueLong");
        Intrinsics.checkNotNullExpressionValue(binding.minusLong, "minusLong");
    }
}
