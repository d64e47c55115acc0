/*
 * Base class for list and view holders that bind a typed item T to a view and take part in UI
 * event routing. Each holder owns a FIFO event performer. The holder registers itself as the first
 * listener, then the optional external listener, and onEvent forwards incoming events through that
 * performer. Subclasses bind data in setDataFromObject. setDataFromUpdate lets an untyped update
 * be converted with getObjectFromUpdate first, and is supported only by subclasses that override
 * that conversion.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

public abstract class GenericViewHolder<T> implements UIEventPerformerHolder, UIEventListener {
    private final UIEventPerformer performer = new FifoUIEventPerformer();
    protected final View view;
    private final Context context;

    public GenericViewHolder(Context context, View view, UIEventListener listener) {
        this.context = context;
        this.view = view;
        // The holder is added before the external listener, so in the FIFO performer it is listed
        // ahead of the listener passed in.
        getPerformer().addListener(this);
        if (listener != null) {
            getPerformer().addListener(listener);
        }
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Format arguments are passed to Context.getString, so the resource can contain format
     * placeholders.
     */
    protected String getString(@StringRes int id, Object... args) {
        return getContext().getString(id, args);
    }

    protected int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    protected int getDimension(@DimenRes int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    protected Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public DXMarketApplication getApp() {
        return (DXMarketApplication)context.getApplicationContext();
    }

    public int[] getContentIds() {
        return null;
    }

    /**
     * The default throws, so setDataFromUpdate works only in subclasses that override this
     * conversion.
     */
    protected T getObjectFromUpdate(Object update) {
        throw new UnsupportedOperationException(getClass().getName()
                + " doesn't support setDataFromUpdate! Update object: " + update);
    }

    public abstract void setDataFromObject(T item);

    public final void setDataFromUpdate(Object update) {
        T data = getObjectFromUpdate(update);
        // A null conversion result means the update is ignored and the bound data is left
        // unchanged.
        if (data == null)
            return;
        setDataFromObject(data);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // Events received as a listener are forwarded through this holder's own performer, with
        // the holder given as the forwarding source.
        return performer.forwardEvent(this, event);
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

}
