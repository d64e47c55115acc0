/*
 * Binds the widget_net_pl_fragment layout, whose FrameLayout root holds a single
 * PositionNetHeaderView. inflate creates the tree and hands the root to bind, which looks up that
 * one child and fails with the child's id name if it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderView;
import com.fenvetro.dxmarket.library.R;

public final class WidgetNetPlFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed. Its type is a view class from the client UI package rather than a
   * platform widget.
   */
  @NonNull
  public final PositionNetHeaderView positionNetHeader;

  private WidgetNetPlFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PositionNetHeaderView positionNetHeader) {
    this.rootView = rootView;
    this.positionNetHeader = positionNetHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNetPlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNetPlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_net_pl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNetPlFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.position_net_header;
      // The result is assigned to PositionNetHeaderView, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view exception.
      PositionNetHeaderView positionNetHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionNetHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WidgetNetPlFragmentBinding((FrameLayout) rootView, positionNetHeader);
    }
    // Reached only by the break above, so id is always the position header's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
