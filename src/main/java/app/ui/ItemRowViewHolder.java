package app.ui;

public final class ItemRowViewHolder extends FinancingRowHolder {
    public ItemRowViewHolder(ItemRowBinding binding) {
        // A null binding throws NullPointerException here, before any of the checks below run,
        // since super must come first.
        super(binding.getRoot(), binding.itemTitle, binding.valueShort, binding.minusShort, binding.valueLong, binding.minusLong);
        Intrinsics.h(binding, "binding");
        Intrinsics.g(binding.getRoot(), "getRoot(...)");
        Intrinsics.g(binding.itemTitle, "itemTitle");
        Intrinsics.g(binding.valueShort, "valueShort");
        Intrinsics.g(binding.minusShort, "minusShort");
        Intrinsics.g(binding.valueLong, "valueLong");
        Intrinsics.g(binding.minusLong, "minusLong");
    }
}
