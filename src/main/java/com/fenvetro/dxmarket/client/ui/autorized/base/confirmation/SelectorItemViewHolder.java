/*
 * Row holder for text selector items. It applies the base container highlight and then shows the
 * item's text in valueText, marking that text view selected as well. SelectorItem pairs the
 * display text with the inherited selected flag.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.databinding.ItemConfirmationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorItemViewHolder extends ConfirmationViewHolder {
    public final ItemConfirmationBinding binding;

    public SelectorItemViewHolder(ItemConfirmationBinding binding) {
        super((View)binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void bind(ConfirmationViewHolder.ConfirmationItem item) {
        // The cast expects a SelectorItem; any other ConfirmationItem subtype passed here would
        // throw ClassCastException.
        bindSelectorItem((SelectorItemViewHolder.SelectorItem)item);
    }

    public void bindSelectorItem(SelectorItemViewHolder.SelectorItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base bind runs first so the container's selected state is set before the text view
        // is updated.
        super.bind(item);
        ItemConfirmationBinding itemBinding = this.binding;
        TextView textView = itemBinding.valueText;
        textView.setText(item.getValue());
        textView.setSelected(item.getSelected());
    }

    /**
     * Immutable item holding the display text plus the selected flag from ConfirmationItem; the
     * text must not be null.
     */
    public static class SelectorItem extends ConfirmationViewHolder.ConfirmationItem {
        public final CharSequence value;

        public SelectorItem(CharSequence value, boolean selected) {
            super(selected);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final CharSequence getValue() {
            return this.value;
        }
    }
}
