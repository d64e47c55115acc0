/*
 * Hides a loading indication when an action finishes, whether it completes with a response or is
 * lost. Subclasses supply the rest of the callback behaviour.
 */
package com.fenvetro.dxmarket.client.ui.order.details;

import com.fenvetro.dxmarket.client.ui.generic.IndicationHolder;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationTypes;
import com.fenvetro.pipestone.client.api.actions.ActionCallback;

public abstract class IndicationActionCallback<X, Y> implements ActionCallback<X, Y> {
    private final IndicationHolder indicatorHolder;
    private final DefaultIndicationTypes indicationTypes;

    public IndicationActionCallback(IndicationHolder indicatorHolder, DefaultIndicationTypes indicationTypes) {
        this.indicatorHolder = indicatorHolder;
        this.indicationTypes = indicationTypes;
    }

    @Override
    public void performed(X request, Y response) {
        hide();
    }

    @Override
    public void lost(X request) {
        hide();
    }

    /**
     * Hides only the indication types given at construction, leaving any others in the holder
     * visible.
     */
    protected void hide() {
        indicatorHolder.hide(indicationTypes);
    }
}
