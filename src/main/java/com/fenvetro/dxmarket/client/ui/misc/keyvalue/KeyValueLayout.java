package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows the view tree of a KeyValueLayoutAdapter's root model; the models are then updated
 * through the adapter by key.
 */
public class KeyValueLayout extends LinearLayout {

    private KeyValueLayoutAdapter adapter;

    public KeyValueLayout(Context context) {
        super(context);
    }

    public KeyValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyValueLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(KeyValueLayoutAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            addView(adapter.getRootModel().initView(getContext()));
        }
    }
}
