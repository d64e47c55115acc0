package com.fenvetro.dxmarket.client.model.order;

/**
 * Interface to pass events on order editor parameters changes.
 */
public interface OrderEditorParametersListener {

    /**
     * Called when editor parameters change; the expiration change has its own callback because it
     * forces fresh defaults.
     */
    void orderEditorParametersChanged(OrderEditorParameters parameters);

    void expirationParamChanged(OrderEditorParameters parameters);

}
