/*
 * Binds the main screen layout, exposing its bottom navigation, Compose host, coordinator layout,
 * background root, navigation host container and a nested toolbar binding. inflate builds
 * fragment_main and passes the root to bind. bind looks up each child in a fixed order and reuses
 * the root itself as the background field. It then binds the toolbar through ToolbarBinding, so
 * the returned object gives typed access to both this layout and the toolbar's children.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout mainActivityBackground;

  @NonNull
  public final FrameLayout navHostFragmentContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ComposeView composeView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout mainActivityBackground,
      @NonNull FrameLayout navHostFragmentContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.mainActivityBackground = mainActivityBackground;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the view by hand afterward, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom_navigation_view, compose_view, coordinator_layout,
    // nav_host_fragment_container, toolbar. The first absent one is the id reported.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The background field is the root view itself, not a looked-up child. It needs no id check,
      // and id keeps its previous value because no lookup happens.
      LinearLayout mainActivityBackground = (LinearLayout) rootView;

      id = R.id.nav_host_fragment_container;
      FrameLayout navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its children are bound by
      // ToolbarBinding.bind on the next line. The check here only confirms that a view with this
      // id exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView and mainActivityBackground are the same object, so getRoot and the field return
      // one view.
      return new FragmentMainBinding((LinearLayout) rootView, bottomNavigationView, composeView,
          coordinatorLayout, mainActivityBackground, navHostFragmentContainer, binding_toolbar);
    }
    // For example, if compose_view is absent, the break happens before coordinator_layout is
    // tried, and the message names compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
