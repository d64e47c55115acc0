/*
 * Supplies pager pages as plain views and routes UI events through its own FIFO event performer.
 * instantiateItem asks the subclass for a view, attaches it to the container and returns that same
 * view as the page key. destroyItem detaches it, and isViewFromObject compares by identity. The
 * pager state save and restore hooks keep nothing. Subclasses also report which page the pager
 * should open on.
 */
package com.fenvetro.dxmarket.client.ui.generic.pager;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

public abstract class AbstractViewPagerSlidingTabAdapter extends PagerAdapter implements UIEventPerformerHolder, UIEventListener {

    private final UIEventPerformer performer = new FifoUIEventPerformer();
    private final Context context;

    public AbstractViewPagerSlidingTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // Events received as a listener are handed to the performer with this adapter as the
        // source, so listeners registered on getPerformer() receive them.
        return performer.forwardEvent(this, event);
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = instantiateItemImpl(container, position);
        // The view must be in the container before it is returned, because the pager matches pages
        // by identity with isViewFromObject.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Read by GenericSlidingTabFragment after the adapter is attached, to choose the page shown
     * first.
     */
    public abstract int getStartPosition();

    protected abstract View instantiateItemImpl(View container, int position);

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // do nothing
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation, matching the
        // empty restoreState.
        return null;
    }

}
