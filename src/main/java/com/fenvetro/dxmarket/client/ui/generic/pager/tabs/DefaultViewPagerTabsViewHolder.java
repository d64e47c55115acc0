/*
 * Connects a Material TabLayout found in the fragment layout to a view pager. The TabLayout takes
 * its tabs from the pager's adapter and follows page changes by itself. For that reason the
 * page-change callbacks and notifyDataSetChanged here are left empty, and the fragment's
 * data-change calls have no effect on this implementation.
 */
package com.fenvetro.dxmarket.client.ui.generic.pager.tabs;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenvetro.dxmarket.client.ui.generic.SimpleViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.pager.ViewPagerTabsWrapper;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

public class DefaultViewPagerTabsViewHolder extends SimpleViewHolder implements ViewPagerTabsWrapper {

    private final TabLayout tabs;

    public DefaultViewPagerTabsViewHolder(Context activity, View view, UIEventListener listener) {
        super(activity, view, listener);
        // The view must contain a TabLayout with id pager_tabs, the same id the fragment lists
        // among its content views.
        tabs = (TabLayout) view.findViewById(R.id.pager_tabs);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Titles come from the adapter's getPageTitle, and TabLayout also watches the adapter for
        // changes.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public void onPageSelected(int position) {
        //do nothing
    }

    @Override
    public void notifyDataSetChanged() {
        //do nothing
    }
}
