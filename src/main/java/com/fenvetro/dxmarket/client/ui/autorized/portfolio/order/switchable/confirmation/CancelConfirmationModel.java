/*
 * Contract for a cancel dialog model: confirm starts the cancellation, and getState streams the
 * dialog's states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import io.reactivex.Observable;

public interface CancelConfirmationModel {
    void confirm();

    Observable getState();
}
