/*
 * Base for screens that build their view lazily, place it in a container and run subclass show and
 * hide callbacks. viewAdded records that attach already placed the view, so show skips adding it
 * and hide skips removing it. started records that show ran, so hide does nothing before show.
 * detachView drops the cached view, and the next getView calls createView again.
 */
package app.ui;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseScreen2 implements Visitor {

    public View view;

    public final Context context;
    public final EventDispatcher dispatcher = new DefaultEventDispatcher();
    public boolean viewAdded;
    public boolean started;

    public BaseScreen2(Context context) {
        this.context = context;
    }

    @Override
    public boolean visit(ScreenEvent event) {
        // Events are always reported as handled, whatever the dispatcher does with them.
        dispatcher.dispatch(this, event);
        return true;
    }

    public abstract View createView();

    public abstract void onShow();

    public abstract void onHide();

    public void onStart() {}

    public void onStop() {}

    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    public void onCreateOptionsMenu(Menu menu) {}

    public final void attach(ViewGroup viewContainer) {
        viewAdded = true;
        viewContainer.addView(getView());
    }

    public final void show(ViewGroup viewContainer) {
        if (!viewAdded) viewContainer.addView(getView());
        onShow();
        started = true;
    }

    public final void hide(ViewGroup viewContainer) {
        // Guards against hiding twice or hiding before any show.
        if (!started) return;
        onHide();
        if (!viewAdded) viewContainer.removeView(getView());
        started = false;
    }

    public final void detachView() {
        viewAdded = false;
        // Clears only the cached reference and the flag; taking the view out of its parent is left
        // to the caller.
        view = null;
    }

    public final View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    public DXMarketApplication getAppContext() {
        return (DXMarketApplication) context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public EventDispatcher getDispatcher() {
        return dispatcher;
    }

    public boolean isStarted() {
        return started;
    }
}
