/*
 * Base list view on PinnedHeaderListView whose constructor wires, in order, attribute reading,
 * item clicks, content setup, the adapter, scroll handling, an optional pinned header, dispatcher
 * registration and divider styling, calling overridable hooks along the way. Item clicks become
 * events from createClickEvent posted to performer, the dispatcher this list registers with and
 * that visit uses for screen events. Scroll callbacks pass through ScrollListenerProxy, which
 * toggles the scrollbar, informs the adapter and then any listener set from outside.
 */
package com.fenvetro.dxmarket.client.ui.generic.list;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.LayoutRes;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import app.ui.DefaultEventDispatcher;
import app.ui.DimensionUtils;
import app.ui.DrawableIds;
import app.ui.EventDispatcher;
import app.ui.GenericListAdapter;
import app.ui.PinnedHeaderListView;
import app.ui.ScreenEvent;
import app.ui.Visitor;

public abstract class GenericListView extends PinnedHeaderListView implements Visitor {

    public final EventDispatcher performer = new DefaultEventDispatcher();

    public final GenericListAdapter adapter;

    public GenericListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These hooks run while GenericListView's constructor is still executing, before a
        // subclass's own field initializers, so overrides must not rely on subclass fields.
        readAttributes(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position));
        setupContent();
        adapter = createAdapter(getListItemLayoutId());
        setAdapter(adapter);
        // scrollListener is declared lower down, but field initializers run before this body, so
        // it is already set; calling the public setOnScrollListener here would only store the
        // proxy inside itself, hence the private helper.
        setOnScrollListenerImpl(scrollListener);
        @LayoutRes int headerId = getDefaultSectionHeaderLayoutId();
        // The default id 0 means no pinned header is inflated.
        if (headerId > 0) {
            View headerView = LayoutInflater.from(context).inflate(headerId, null);
            setPinnedHeaderView(headerView);
            setDividerHeight(0);
        }
        performer.register(this);
        setDivider(context.getResources().getDrawable(getDividerResource()));
        // The default of 1 is passed through DimensionUtils.toPixels with the context before use.
        setDividerHeight(DimensionUtils.toPixels(context, getRequiredDividerHeight()));
        setVerticalScrollBarEnabled(false);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        // do nothing by default
    }

    @LayoutRes
    public abstract int getListItemLayoutId();

    @LayoutRes
    public int getDefaultSectionHeaderLayoutId() {
        return 0;
    }

    public abstract GenericListAdapter createAdapter(int layoutId);

    public void setupContent() {
    }

    public float getRequiredDividerHeight() {
        return 1;
    }

    public int getDividerResource() {
        return DrawableIds.list_divider;
    }

    public DXMarketApplication getApp() {
        return (DXMarketApplication) getContext().getApplicationContext();
    }

    public EventDispatcher getPerformer() {
        return performer;
    }

    @Override
    public boolean visit(ScreenEvent event) {
        return getPerformer().dispatch(this, event);
    }

    public void onItemClick(View view, int position) {
        Object item = adapter.getItem(position);
        // With the default createClickEvent, post receives null.
        getPerformer().post(createClickEvent(item, position));
    }

    public UIListClickedEvent createClickEvent(Object item, int position) {
        return null;
    }

    @Override
    public GenericListAdapter getAdapter() {
        return adapter;
    }

    private void setOnScrollListenerImpl(AbsListView.OnScrollListener l) {
        super.setOnScrollListener(l);
    }

    public final ScrollListenerProxy scrollListener = new ScrollListenerProxy();

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Outside code only swaps the delegate; the proxy stays installed, so null stops
        // forwarding while scrollbar and adapter handling go on.
        this.scrollListener.listener = l;
    }

    public static GenericListAdapter adapterOf(GenericListView view) {
        return view.adapter;
    }

    public class ScrollListenerProxy implements AbsListView.OnScrollListener {

        public AbsListView.OnScrollListener listener;

        public ScrollListenerProxy() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The scrollbar turns on when a touch drag starts; a fling matches neither branch, so
            // it stays visible until the idle state hides it.
            if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                GenericListView.this.setVerticalScrollBarEnabled(true);
            } else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                GenericListView.this.setVerticalScrollBarEnabled(false);
            }
            // The adapter hears each scroll change before any outside listener.
            adapterOf(GenericListView.this).onScrollStateChanged(view, scrollState);
            if (listener != null) {
                listener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            adapterOf(GenericListView.this).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            if (listener != null) {
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    /**
     * Carries the clicked item as type T beside the source; a subclass creates it in
     * createClickEvent.
     */
    public static abstract class UIListClickedEvent<T> extends AbstractUIEvent {
        public final T item;

        public UIListClickedEvent(Object source, T item) {
            super(source);
            this.item = item;
        }

    }

}
