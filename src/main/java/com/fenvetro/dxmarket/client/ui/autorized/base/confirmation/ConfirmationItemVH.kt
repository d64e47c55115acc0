/*
 * Base row holder for confirmation lists: every row layout must contain a view with id selected,
 * which bind shows only for selected states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.library.R

abstract class ConfirmationItemVH<Item : ConfirmationItemVH.State>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract class State(open val selected: Boolean)

    private val selectedView: View = itemView.findViewById(R.id.selected)

    /**
     * Subclasses override this to bind their own fields and must call super so the marker stays in
     * step.
     */
    open fun bind(item: Item) {
        selectedView.visibleIf(item.selected)
    }
}
