/*
 * Contract for a confirmation: a state stream to display, and an action run on confirm.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation;

import io.reactivex.Observable;

public interface Confirmation {
    void confirm();

    Observable getState();
}
