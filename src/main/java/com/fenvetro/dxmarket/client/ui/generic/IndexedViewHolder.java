package com.fenvetro.dxmarket.client.ui.generic;

/**
 * A row view holder told its position in the list before it is bound.
 */
public interface IndexedViewHolder {
    void setCurrentIndex(int position);
}
