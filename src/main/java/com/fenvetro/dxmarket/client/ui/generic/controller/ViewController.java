package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * ViewController will create {@link View} lazily, and will take control over it's configuration.
 * Each time user can show one controller to one parent layout.
 * But the same controller can be used several times in different activities.
 */
public abstract class ViewController implements UIEventPerformerHolder, UIEventListener {
	/**
	 * One queue per controller, so events are dispatched in the order they were fired.
	 */
	private final UIEventPerformer performer = new FifoUIEventPerformer();
	private final Context context;

	// if controller was attached to it's layout
	private boolean attached;
	// if controller was started and not stopped
	private boolean started;

	private View view;

	public ViewController(Context context) {
		this.context = context;
	}

	public final View getView() {
		// Created once and cached; detach() clears the cache, so the next call builds a fresh
		// view.
		return view != null ? view : (view = createView());
	}

	/**
	 * Should create the view.
	 * Called each time getView() is called and the view field is null.
	 * NOTE. This method should not manage view visibility.
	 * @return new View instance.
	 */
	protected abstract View createView();

	protected Context getContext() {
		return context;
	}

	protected DXMarketApplication getApp(){
		return (DXMarketApplication) context.getApplicationContext();
	}

	@Override
	public UIEventPerformer getPerformer() {
		return performer;
	}

	protected void showErrorIfExist(ErrorTO error, int title) {
		// ErrorTO.DEFAULT means no error, so nothing is shown in that case.
		if (!ErrorTO.DEFAULT.equals(error)) {
			getPerformer().fireEvent(new ShowErrorNotificationEvent(this, title, error));
		}
	}

	@Override
	public boolean onEvent(UIEvent event) {
		// Always reports the event handled after forwarding it to this controller's performer.
		performer.forwardEvent(this, event);
		return true;
	}

	/**
	 * An attached view stays in its parent across start and stop; only detach releases it.
	 */
	public final void attach(ViewGroup to) {
		attached = true;
		to.addView(getView());
	}

	public final void detach() {
		attached = false;
		// Drops only the reference; the view is not removed from its parent here.
		view = null;
	}

	public final void start(ViewGroup to) {
		if (!attached) {
			// Unattached controllers add their view on start and take it out again on stop.
			to.addView(getView());
		}
		onStart();
		started = true;
	}

	public final void stop(ViewGroup from) {
		// Makes stop a no-op unless start ran, so double stops are harmless.
		if (!started) {
			return;
		}
		onStop();
		if (!attached) {
			from.removeView(getView());
		}
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	protected abstract void onStart();

	protected abstract void onStop();

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
}
