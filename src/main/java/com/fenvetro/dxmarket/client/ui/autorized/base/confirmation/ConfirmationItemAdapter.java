/*
 * Concrete confirmation adapter that inflates the item_confirmation layout for each row and wraps
 * it in a SelectorItemViewHolder. The item list and click handling come from ConfirmationAdapter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import com.fenvetro.dxmarket.library.databinding.ItemConfirmationBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationItemAdapter extends ConfirmationAdapter<SelectorItemViewHolder.SelectorItem> {

    public ConfirmationItemAdapter(Function1<? super SelectorItemViewHolder.SelectorItem, Unit> onItemSelected) {
        super(onItemSelected);
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
    }

    public SelectorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        ItemConfirmationBinding binding = ItemConfirmationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SelectorItemViewHolder(binding);
    }
}
