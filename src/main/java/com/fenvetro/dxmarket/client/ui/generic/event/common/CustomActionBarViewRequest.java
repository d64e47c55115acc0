/*
 * Event that carries a reply slot: any receiver may store a View in it, and the sender can read
 * that View after dispatch.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class CustomActionBarViewRequest extends AbstractUIEvent {

    /**
     * Unset until a receiver calls setResultView, so the sender sees null if nobody answered.
     */
    private View resultView;

    public CustomActionBarViewRequest(Object source) {
        super(source);
    }

    public View getResultView() {
        return resultView;
    }

    public void setResultView(View resultView) {
        this.resultView = resultView;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

}
