/*
 * Exposes the five child views of the sliding_tab_fragment layout as typed fields over a
 * FrameLayout root, including a FixedViewPager and a TabLayout. inflate builds the tree and passes
 * its root to bind, which checks each ID in turn. bind then either hands all five views to the
 * private constructor or throws NullPointerException naming the first absent one. Callers reach
 * the views through these fields and getRoot.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.FixedViewPager;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

public final class SlidingTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContent;

  @NonNull
  public final TextView genericFragmentMessage;

  @NonNull
  public final ProgressBar genericFragmentProgress;

  /**
   * Declared as the custom FixedViewPager type, so the view at pager must be that class or the
   * lookup's generic assignment fails with ClassCastException.
   */
  @NonNull
  public final FixedViewPager pager;

  @NonNull
  public final TabLayout pagerTabs;

  private SlidingTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyContent, @NonNull TextView genericFragmentMessage,
      @NonNull ProgressBar genericFragmentProgress, @NonNull FixedViewPager pager,
      @NonNull TabLayout pagerTabs) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.genericFragmentMessage = genericFragmentMessage;
    this.genericFragmentProgress = genericFragmentProgress;
    this.pager = pager;
    this.pagerTabs = pagerTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params to the root without attaching it.
    // addView below attaches only when asked, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.sliding_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if generic_fragment_progress is absent, id holds
    // that ID at the break and the two later lookups never run.
    missingId: {
      id = R.id.empty_content;
      FrameLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_message;
      TextView genericFragmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentMessage == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      ProgressBar genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }

      id = R.id.pager;
      FixedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_tabs;
      TabLayout pagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabs == null) {
        break missingId;
      }

      return new SlidingTabFragmentBinding((FrameLayout) rootView, emptyContent,
          genericFragmentMessage, genericFragmentProgress, pager, pagerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
