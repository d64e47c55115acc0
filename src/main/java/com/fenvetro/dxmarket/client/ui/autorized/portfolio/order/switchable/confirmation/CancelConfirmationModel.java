package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import app.ui.Observable;

/**
 * Cancel dialog model: confirm() starts the cancellation, and getState() streams the dialog
 * states.
 */
public interface CancelConfirmationModel {
    void confirm();

    Observable getState();
}
