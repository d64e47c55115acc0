/*
 * Base for view binders that each own a new event dispatcher, register themselves and an optional
 * extra visitor as its listeners, and route every visited candidate through it. Subclasses show
 * data through bindData, while applyUpdate first converts a raw update with setDataFromUpdate,
 * which throws unless overridden.
 */
package app.ui;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.content.Context;
import android.view.View;

public abstract class BaseView implements Visitor {
    public final EventDispatcher observers;
    public final Context context;
    public final View view;

    public BaseView(Context context, View view, Visitor visitor) {
        SimpleEventDispatcher dispatcher = new SimpleEventDispatcher();
        this.observers = dispatcher;
        this.context = context;
        this.view = view;
        // This view is registered before the optional visitor, and a null visitor is simply not
        // added.
        getObserverRegistry().addListener(this);
        if (visitor != null) {
            getObserverRegistry().addListener(visitor);
        }
    }

    public abstract void bindData(Object obj);

    public Object setDataFromUpdate(Object obj) {
        throw new UnsupportedOperationException(getClass().getName() + " doesn't support setDataFromUpdate! Update object: " + obj);
    }

    public final void applyUpdate(Object update) {
        Object parsedUpdate = setDataFromUpdate(update);
        // A null result from setDataFromUpdate means there is nothing to show, so bindData is not
        // called.
        if (parsedUpdate == null) {
            return;
        }
        bindData(parsedUpdate);
    }

    public DXMarketApplication getApp() {
        // Assumes the application context is a DXMarketApplication; otherwise the cast fails.
        return (DXMarketApplication) this.context.getApplicationContext();
    }

    public Context getContext() {
        return this.context;
    }

    public EventDispatcher getObserverRegistry() {
        return this.observers;
    }

    public String getStringRes(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    @Override
    public boolean visit(Candidate candidate) {
        // This view is passed as the source of the dispatch, and the dispatcher's boolean result
        // is returned as is.
        return this.observers.dispatch(this, candidate);
    }
}
