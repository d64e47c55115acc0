/*
 * Base ListView adapter that draws rows from a ListDataContainer and reuses GenericViewHolders
 * stored in view tags. It also drives section headers, both inline in each row and pinned at the
 * top of a PinnedHeaderListView. Every section lookup delegates to the current container. It owns
 * a FifoUIEventPerformer whose first listener is the one given at construction, and showProgress
 * and hideProgress send indication events through it. Subclasses supply newViewHolder, and for
 * headers also getHeaderViewId and newHeaderViewHolder.
 */
package com.fenvetro.dxmarket.client.ui.generic.list;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.IndexedViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.SectionableViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.common.HideIndicationEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.ShowIndicationEvent;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;
import com.fenvetro.dxmarket.client.ui.generic.list.data.ListDataContainer;
import com.fenvetro.dxmarket.client.ui.generic.list.data.SimpleListDataContainer;
import com.fenvetro.dxmarket.client.ui.misc.PinnedHeaderListView;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;

public abstract class GenericListAdapter<T> extends BaseAdapter implements SectionIndexer,
        AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter, UIEventPerformerHolder {

    private final Context context;
    private final int listItemLayoutId;
    private final LayoutInflater inflater;
    private final UIEventListener listener;
    /**
     * Final true, so isShowHeaders always reports true.
     */
    private final boolean showHeaders = true;
    /**
     * Starts as an empty container, so getCount is 0 until setListDataContainer is called.
     */
    private ListDataContainer<T> currentContainer;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor, so the
     * adapter must be built on a thread that has one.
     */
    private final Handler handler;
    private final UIEventPerformer performer;

    public GenericListAdapter(Context context, int listItemLayoutId, UIEventListener listener) {
        this.currentContainer = new SimpleListDataContainer<T>(new ArrayList<T>());
        this.handler = new Handler();
        this.performer = new FifoUIEventPerformer();
        this.context = context;
        this.listItemLayoutId = listItemLayoutId;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Registered first, so this listener is offered every fired event before any listener
        // added later. The performer holds it weakly, but the listener field keeps it reachable
        // while the adapter lives.
        this.getPerformer().addListener(listener);
    }

    protected Handler getHandler() {
        return handler;
    }

    protected DXMarketApplication getApp() {
        return (DXMarketApplication) getContext().getApplicationContext();
    }

    public void setListDataContainer(ListDataContainer<T> listDataContainer) {
        this.currentContainer = listDataContainer;
        // Makes the list query count and rows again from the new container.
        notifyDataSetChanged();
    }

    public ListDataContainer<T> getListDataContainer() {
        return currentContainer;
    }

    //-------------------------------------------------------------
    // Interface UIEventPerformerHolder
    //-------------------------------------------------------------

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    //-------------------------------------------------------------
    // Implementation Adapter
    //-------------------------------------------------------------

    protected final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        // A null container reads as an empty list here.
        return currentContainer != null ? currentContainer.getItemList().size() : 0;
    }

    @Override
    public T getItem(int position) {
        return currentContainer.getItemList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        final GenericViewHolder viewHolder;
        View rv = convertView;
        // A new row is inflated once, and its holder is cached in the row's tag. Recycled rows
        // reuse that holder, so each convertView must come from this adapter's own layout.
        if (rv == null) {
            rv = inflater.inflate(listItemLayoutId, parent, false);
            viewHolder = newViewHolder(context, rv, listener);
            rv.setTag(viewHolder);
        } else {
            viewHolder = (GenericViewHolder) rv.getTag();
        }

        if (viewHolder instanceof SectionableViewHolder) {
            // The section index comes from the container, then picks the section object out of
            // getSections.
            int section = currentContainer.getSectionForPosition(position);
            ((SectionableViewHolder) viewHolder).setDataFromSection(currentContainer.getSections()[section]);
        }

        if (viewHolder instanceof IndexedViewHolder) {
            ((IndexedViewHolder) viewHolder).setCurrentIndex(position);
        }

        // The raw GenericViewHolder type lets the item pass without a generic type check.
        viewHolder.setDataFromObject(item);

        // Header binding runs last, after the row holder is filled.
        bindSectionHeader(rv, position);
        return rv;
    }

    protected abstract GenericViewHolder<? extends T> newViewHolder(Context context, View rootView, UIEventListener uiEventListener);

    /**
     * A subclass that returns a real header id must override this, because bindSectionHeader and
     * configurePinnedHeader use the result directly.
     */
    protected PinnedHeaderViewHolder newHeaderViewHolder(Context context, View rootView, UIEventListener uiEventListener) {
        return null;
    }

    protected void showProgress(IndicationType action) {
        getPerformer().fireEvent(new ShowIndicationEvent(this, action));
    }

    protected void hideProgress(IndicationType action) {
        getPerformer().fireEvent(new HideIndicationEvent(this, action));
    }

    //=================================================================
    // Sections
    //=================================================================
    protected int getHeaderViewId() {
        // Subclasses return the id of the inline header view inside their row layout.
        return 0;
    }

    private void bindSectionHeader(View itemView, int position) {
        Object[] sections = getSections();
        // With no rows or no sections, the row's header view is left as it is.
        if (getCount() == 0 || sections == null || sections.length == 0) {
            return;
        }
        View rootSectionView = itemView.findViewById(getHeaderViewId());
        if (rootSectionView == null) {
            return;
        }
        // The header holder is cached in the header view's tag, in the same way as row holders.
        PinnedHeaderViewHolder headerViewHolder = (PinnedHeaderViewHolder) rootSectionView.getTag();
        if (headerViewHolder == null) {
            headerViewHolder = newHeaderViewHolder(context, rootSectionView, listener);
            rootSectionView.setTag(headerViewHolder);
        }
        int sectionIndex = getSectionForPosition(position);
        // Example: sections start at 0 and 4, so row 4 is in section 1 and
        // getPositionForSection(1) is 4, and the header shows; row 5 hides it. visibleSection can
        // suppress a whole section's header.
        if (visibleSection(sections[sectionIndex]) && getPositionForSection(sectionIndex) == position) {
//            if this is the first element of section -> show the section
            rootSectionView.setVisibility(View.VISIBLE);
            // The tag records the intended visibility alongside the real one.
            rootSectionView.setTag(R.id.need_to_be_visible, Boolean.TRUE);
            headerViewHolder.setSectionItem(sections[sectionIndex]);
        } else {
            rootSectionView.setVisibility(View.GONE);
            rootSectionView.setTag(R.id.need_to_be_visible, Boolean.FALSE);
        }
    }

    /**
     * By default every section's header is shown; override to hide some.
     */
    protected boolean visibleSection(Object section) {
        return true;
    }

    @Override
    public boolean isShowHeaders() {
        return showHeaders;
    }

    // 0 - header gone, 1 - header visible, 2 - header pushed up by the next section
    @Override
    public int getPinnedHeaderState(int position) {
        // Example: sections start at 0 and 4, so rows 0 to 2 give 1 and row 3 gives 2, because it
        // is the last row before section 1. Where the container returns -1 for the next section,
        // the state is always 1.
        Object[] sections = getSections();
        if (getCount() == 0 || sections == null || sections.length == 0) {
            return 0;
        }
        int sectionIndex = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(sectionIndex + 1);
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // The holder is created lazily on first use and cached in the header view's tag.
        PinnedHeaderViewHolder headerViewHolder = (PinnedHeaderViewHolder) header.getTag();
        if (headerViewHolder == null) {
            headerViewHolder = newHeaderViewHolder(context, header, listener);
            header.setTag(headerViewHolder);
        }
        int section = getSectionForPosition(position);
        headerViewHolder.setSectionItem(getSections()[section]);
        // The alpha that PinnedHeaderListView passes in is forwarded unchanged as the header's
        // opacity.
        headerViewHolder.setOpaque(alpha);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView repositions its pinned header, keyed to the first visible
        // row; other list views ignore scrolling here.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public int getPositionForSection(int section) {
        return currentContainer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return currentContainer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return currentContainer.getSections();
    }
}
