/*
 * Base class for data holders whose state changes are broadcast to UI listeners. A subclass
 * changes a field and calls dataChanged, which wraps the source, the holder and a key name in a
 * DataHolderChangedEvent. That event goes through a FIFO performer to every listener added with
 * addListener. save hands out the holder's own bundle, which subclasses fill after calling super;
 * clear and restore do nothing here.
 */
package com.fenvetro.dxmarket.client.conf.data;

import android.os.Bundle;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;

public abstract class DataHolder {

    public static final String FULLSCREEN_MODE = "fullscreen_mode";
    private final DXMarketApplication app;
    private final Bundle mBundle;

    /**
     * The override returns true whatever wasStopped is, so this performer's continueExecution
     * never asks to stop.
     */
    private final UIEventPerformer performer = new FifoUIEventPerformer() {
        @Override
        protected boolean continueExecution(boolean wasStopped) {
            return true;
        }
    };

    public DataHolder(DXMarketApplication app) {
        this.app = app;
        this.mBundle = new Bundle();
    }

    protected UIEventPerformer getPerformer() {
        return performer;
    }

    protected DXMarketApplication getApp() {
        return app;
    }

    public void addListener(UIEventListener listener) {
        performer.addListener(listener);
    }

    public void removeListener(UIEventListener listener) {
        performer.removeListener(listener);
    }

    protected void dataChanged(String keyName) {
        dataChanged(this, keyName);
    }

    /**
     * Lets a caller name another object as the event source, while this holder is still passed as
     * the event's holder.
     */
    protected void dataChanged(Object source, String keyName) {
        performer.fireEvent(new DataHolderChangedEvent(source, this, keyName));
    }

    /**
     * Not written by save or read by restore, so fullscreen state is not carried through a bundle.
     */
    private boolean fullscreen;

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        // Unlike the waiting flag in ActionDataHolder, this fires FULLSCREEN_MODE on every call,
        // even when the value is unchanged.
        this.fullscreen = fullscreen;
        dataChanged(FULLSCREEN_MODE);
    }

    /**
     * Returns the same Bundle instance on every call, so keys written by earlier saves stay in it
     * and are overwritten only by the same key.
     */
    public Bundle save() {
        return mBundle;
    }

    public void clear() {
    }

    public void restore(Bundle bundle) {
    }

}
