/*
 * Row holder that shows either the pager tabs and pager or an empty-content placeholder, depending
 * on the subclass's isEmpty. Each of the three views records its intended visibility in the
 * need_to_be_visible tag on every update. Real visibility changes only when the IndicationHelper
 * says no indication is shown, so an active indication leaves the views as they are while the tags
 * still track the intended state.
 */
package com.fenvetro.dxmarket.client.ui.generic.list;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;

public abstract class EmptyContainerViewHolder extends GenericViewHolder<IndicationHelper> {

    private final View pagerTabs;
    private final View pager;
    private final View emptyContent;

    public EmptyContainerViewHolder(Context context, View rootView, UIEventListener listener) {
        super(context, rootView, listener);
        this.pagerTabs = rootView.findViewById(R.id.pager_tabs);
        this.pager = rootView.findViewById(R.id.pager);
        this.emptyContent = rootView.findViewById(R.id.empty_content);
    }

    @Override
    public final void setDataFromObject(IndicationHelper item) {
        // isEmpty is read once so the three views always agree.
        boolean empty = isEmpty();
//        if the nested fragment is empty -> show message otherwise only tabs
        pagerTabs.setTag(R.id.need_to_be_visible, !empty);
        pager.setTag(R.id.need_to_be_visible, !empty);
        emptyContent.setTag(R.id.need_to_be_visible, empty);
        // Example: empty true with no indication shown gives tabs GONE, pager GONE and
        // emptyContent VISIBLE; with an indication shown, only the tags change.
        if (!item.isIndicationShown()) {
            pagerTabs.setVisibility(empty ? View.GONE : View.VISIBLE);
            pager.setVisibility(empty ? View.GONE : View.VISIBLE);
            emptyContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    public abstract boolean isEmpty();

    @Override
    protected IndicationHelper getObjectFromUpdate(Object update) {
        // Updates of any other type map to null instead of throwing a ClassCastException.
        return update instanceof IndicationHelper ? (IndicationHelper) update : null;
    }
}
