package com.fenvetro.dxmarket.client.ui.generic;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;

/**
 * A view holder that sets its views up once in its constructor and is bound to no data object.
 */
public abstract class SimpleViewHolder extends GenericViewHolder<Object> {

    public SimpleViewHolder(Context context, View rootView, UIEventListener listener) {
        super(context, rootView, listener);
    }

    @Override
    public void setDataFromObject(Object item) {
    }
}
