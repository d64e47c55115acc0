package com.fenvetro.dxmarket.client.ui.generic.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Couples a tab strip to a view pager and lets it react to adapter data changes.
 */
public interface ViewPagerTabsWrapper extends ViewPager.OnPageChangeListener{

    public void setViewPager(ViewPager viewPager);

    void notifyDataSetChanged();
}
