/*
 * Builds a fragment holding a view pager with tabs and an optional empty-state panel. onCreateView
 * runs the setup in a fixed order: inflate the layout, add the empty view if a subclass supplies
 * its layout, create the adapter, subscribe this fragment to the adapter's events, attach it, wire
 * the tabs, then jump to the adapter's start page. Subclasses supply the adapter and may override
 * the layout, tabs wrapper and empty holder. The empty state is refreshed from the indication
 * helper on resume and on pause.
 */
package com.fenvetro.dxmarket.client.ui.generic.pager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fenvetro.dxmarket.client.ui.generic.GenericFragment;
import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.list.EmptyContainerViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.pager.tabs.DefaultViewPagerTabsViewHolder;
import com.fenvetro.dxmarket.library.R;

public abstract class GenericSlidingTabFragment extends GenericFragment {

    /**
     * Returned through getContentViewIds for the base fragment.
     */
    private final int[] contentIds = { R.id.pager, R.id.pager_tabs};
    private ViewPager pager;
    private ViewPagerTabsWrapper tabsHolder;
    private EmptyContainerViewHolder emptyHolder;
    private IndicationHelper indicationHelper;
    private AbstractViewPagerSlidingTabAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        indicationHelper = new IndicationHelper(getContext(), this);
        View view = inflater.inflate(getLayoutId(), null);
        int emptyLayoutId = getEmptyDataLayoutId();
        // The empty panel is only built when a subclass returns a nonzero layout id. The holder
        // can still be null, because the default newEmptyContainerHolder returns null.
        if (emptyLayoutId != 0){
            ((ViewGroup) view.findViewById(R.id.empty_content)).addView(inflater.inflate(emptyLayoutId, null));
            emptyHolder = newEmptyContainerHolder(getActivity(), view, this);
        }
        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setBackgroundResource(R.drawable.app_bg);
        adapter = newViewPagerAdapter(getActivity());
        // Registering before setAdapter means this fragment is already a listener when the pager
        // first creates pages.
        adapter.getPerformer().addListener(this);
        pager.setAdapter(adapter);

        // Must run after the adapter field is set, since setupTabs registers its observer on
        // this.adapter rather than on its parameter.
        setupTabs(view, adapter);

        // Applied after the tabs are wired, so the tab strip reflects the start page as well.
        pager.setCurrentItem(adapter.getStartPosition());
        return view;
    }

    protected void setupTabs(View view, AbstractViewPagerSlidingTabAdapter adapter) {
        tabsHolder = newTabsWrapper(getContext(), view, this);
        tabsHolder.setViewPager(pager);
        // Every adapter data change is forwarded to the tabs wrapper.
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                tabsHolder.notifyDataSetChanged();
            }
        });
    }

    protected ViewPagerTabsWrapper newTabsWrapper(Context activity, View view, UIEventListener listener) {
        return new DefaultViewPagerTabsViewHolder(activity, view, listener);
    }

    protected abstract AbstractViewPagerSlidingTabAdapter newViewPagerAdapter(Context activity);

    protected int getLayoutId() {
        return R.layout.sliding_tab_fragment;
    }

    protected int getEmptyDataLayoutId(){
        return 0;
    }

    protected ViewPager getPager(){
        return pager;
    }

    protected void updateEmptyState(){
        // Does nothing unless both an empty layout and a non-null holder were provided.
        if (emptyHolder != null){
            emptyHolder.setDataFromObject(indicationHelper);
        }
    }

    protected EmptyContainerViewHolder newEmptyContainerHolder(Context activity, View view, UIEventListener listener){
        return null;
    }

    protected IndicationHelper getIndicationHelper(){
        return indicationHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateEmptyState();
    }

    @Override
    protected int[] getContentViewIds() {
        return contentIds;
    }

    public AbstractViewPagerSlidingTabAdapter getAdapter() {
        return adapter;
    }
}
