/*
 * Holds one waiting flag for a pending action result on top of the shared DataHolder state.
 * setWaiting notifies listeners under WAITING_FOR_ACTION_RESULT only when the value changes, and
 * save and restore carry the flag through the bundle as a string.
 */
package com.fenvetro.dxmarket.client.conf.data;

import android.os.Bundle;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.util.ValueWrapper;

public class ActionDataHolder extends DataHolder {

    public static final String WAITING_FOR_ACTION_RESULT = "waiting";

    private final ValueWrapper<Boolean> waiting = new ValueWrapper<>(false);

    public ActionDataHolder(DXMarketApplication app) {
        super(app);
    }

    public Boolean isWaiting() {
        return waiting.getValue();
    }

    public void setWaiting(Boolean waiting) {
        // Listeners are notified only when updateValue reports true, so setting the same value
        // twice fires no event.
        if (this.waiting.updateValue(waiting)) {
            dataChanged(WAITING_FOR_ACTION_RESULT);
        }
    }

    @Override
    public Bundle save() {
        Bundle bundle = super.save();
        bundle.putString(WAITING_FOR_ACTION_RESULT, Boolean.toString(waiting.getValue()));
        return bundle;
    }

    @Override
    public void restore(Bundle bundle) {
        super.restore(bundle);
        // Restoring fires no change event. A missing key gives a null string, which
        // Boolean.parseBoolean turns into false.
        waiting.updateValue(Boolean.parseBoolean(bundle.getString(WAITING_FOR_ACTION_RESULT)));
    }

}
