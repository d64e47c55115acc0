/*
 * Contract pairing a close request with an observable stream of dialog states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import io.reactivex.Observable;

public interface CloseConfirmation {

    void close();

    Observable getState();
}
