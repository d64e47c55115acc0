/*
 * Contract for a confirmation source: it streams the current item list and receives the item the
 * user picks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import java.util.List;

import io.reactivex.Observable;

public interface ConfirmationView {

    Observable<List<ConfirmationViewHolder.ConfirmationItem>> observeSelection();

    void select(ConfirmationViewHolder.ConfirmationItem item);
}
