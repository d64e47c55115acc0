/*
 * Hosts a ViewController inside an empty FrameLayout in place of the parent's inflated layout and
 * view holders. It drives the controller through the fragment lifecycle: attach on view creation,
 * start and stop with the fragment, detach when the view goes, and onDestroy when the fragment is
 * destroyed. Events raised by the controller's performer come back through onEvent and are passed
 * on through this fragment's performer. Options-menu calls reach the controller first.
 */
package com.fenvetro.dxmarket.client.ui.generic.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public abstract class ViewControllerFragment<X, Y> extends GenericDetailsFragment<X, Y> {

    private ViewController mViewController;
    private ViewGroup mContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates and subscribes to the controller only when none is held, so a controller kept
        // because destroyController returned false is reused on the next onCreate without a second
        // listener registration.
        if (mViewController == null) {
            mViewController = newViewController();
            mViewController.getPerformer().addListener(this);
        }
        mViewController.onCreate();
    }

    protected ViewController getViewController() {
        return mViewController;
    }

    protected ViewGroup getControllerContainer() {
        return mContainer;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mViewController != null) {
            mViewController.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The controller gets the item first; super runs only when there is no controller or the
        // controller returns false.
        return mViewController != null && mViewController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return getPerformer().forwardEvent(this, event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        mContainer = layout;
        mViewController.attach(layout);
        return mContainer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewController.detach();
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewController.start(mContainer);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewController.stop(mContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A subclass returning false from destroyController leaves the controller in place,
        // undestroyed.
        if (destroyController() && mViewController != null) {
            mViewController.onDestroy();
            mViewController = null;
        }
    }

    @Override
    public boolean equalsToEventSource(Object eventSource) {
        // Matches any event source of the same class as the controller before falling back to the
        // parent's check.
        if (mViewController.getClass().equals(eventSource.getClass())) {
            return true;
        }
        return super.equalsToEventSource(eventSource);
    }

    protected boolean destroyController() {
        return true;
    }

    protected abstract ViewController newViewController();

    @Override
    protected Feed<X, Y> getFeed() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected GenericViewHolder[] newViewHolders(View parent) {
        return null;
    }
}
