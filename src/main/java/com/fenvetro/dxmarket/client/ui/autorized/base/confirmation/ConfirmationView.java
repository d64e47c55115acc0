package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

/**
 * Contract for a view that reports selection changes and can be told which item to select.
 */
public interface ConfirmationView {

    app.ui.Observable observeSelection();

    void select(ConfirmationViewHolder.ConfirmationItem item);
}
