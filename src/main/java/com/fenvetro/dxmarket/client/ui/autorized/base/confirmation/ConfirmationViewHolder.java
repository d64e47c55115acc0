/*
 * Base row holder that marks its item_container view as selected whenever the bound item is
 * selected. Subclasses call this bind from their own bind to keep that highlight and then add
 * their own content.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.library.R;

public abstract class ConfirmationViewHolder extends RecyclerView.ViewHolder {

    public final View contentView;

    public ConfirmationViewHolder(View itemView) {
        super(itemView);
        // The container is found by id once per holder, so rebinding does not search the view tree
        // again.
        contentView = itemView.findViewById(R.id.item_container);
    }

    public void bind(ConfirmationItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        contentView.setSelected(item.getSelected());
    }

    public abstract static class ConfirmationItem {
        public final boolean selected;

        public ConfirmationItem(boolean selected) {
            this.selected = selected;
        }

        public boolean getSelected() {
            return selected;
        }
    }
}
