/*
 * Holds typed references to the views of the fragment_position_close layout so callers can reach
 * them without repeated id lookups. A caller either goes through inflate, which builds the view
 * tree and then hands it to bind, or passes an existing tree straight to bind. bind looks up each
 * required child by id in a fixed order and wraps the overlay child in its own
 * FragmentOverlayIndicationBinding. It builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the id it could not find. Every field is final
 * and set once in the private constructor.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.dxmarket.library.R;

/**
 * The constructor is private and bind is the only caller, so every public field is non-null and
 * points into the same tree that getRoot() returns.
 */
public final class FragmentPositionCloseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is the single accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final NestedScrollView closePositionScrollView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DefaultIndicationViewImpl defaultIndication;

  @NonNull
  public final DetailsChartHeader detailsChartHeader;

  @NonNull
  public final HintBarView hintBar;

  @NonNull
  public final TextView marginImpactTitle;

  @NonNull
  public final TextView marginImpactValue;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind wraps the child
   * found under overlay_indication so that its inner views are reached through this object.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final TextView partialCloseLabel;

  @NonNull
  public final DynamicContentBlocksView positionCloseHeader;

  @NonNull
  public final AuroraTextInputView positionCloseQuantity;

  @NonNull
  public final Toolbar positionCloseToolbar;

  @NonNull
  public final AuroraTextInputView positionCloseValue;

  private FragmentPositionCloseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomContainer,
      @NonNull Guideline centerGuideline, @NonNull NestedScrollView closePositionScrollView,
      @NonNull Button confirmButton, @NonNull DefaultIndicationViewImpl defaultIndication,
      @NonNull DetailsChartHeader detailsChartHeader, @NonNull HintBarView hintBar,
      @NonNull TextView marginImpactTitle, @NonNull TextView marginImpactValue,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull TextView partialCloseLabel, @NonNull DynamicContentBlocksView positionCloseHeader,
      @NonNull AuroraTextInputView positionCloseQuantity, @NonNull Toolbar positionCloseToolbar,
      @NonNull AuroraTextInputView positionCloseValue) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.centerGuideline = centerGuideline;
    this.closePositionScrollView = closePositionScrollView;
    this.confirmButton = confirmButton;
    this.defaultIndication = defaultIndication;
    this.detailsChartHeader = detailsChartHeader;
    this.hintBar = hintBar;
    this.marginImpactTitle = marginImpactTitle;
    this.marginImpactValue = marginImpactValue;
    this.overlayIndication = overlayIndication;
    this.partialCloseLabel = partialCloseLabel;
    this.positionCloseHeader = positionCloseHeader;
    this.positionCloseQuantity = positionCloseQuantity;
    this.positionCloseToolbar = positionCloseToolbar;
    this.positionCloseValue = positionCloseValue;
  }

  /**
   * Returns the same object that bind cast from its argument, so a caller that uses this as a
   * fragment's content view gets the tree all the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPositionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // suited to that parent, while attaching is decided separately just below.
    View root = inflater.inflate(R.layout.fragment_position_close, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and it needs a non-null parent; a null
      // parent throws a NullPointerException here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or an already existing tree. The root must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentPositionCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception below, with id still holding the view that
    // was not found. Lookups run top to bottom and stop at the first miss. For example, if
    // confirm_button and hint_bar are both absent, the message names only confirm_button.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.close_position_scroll_view;
      NestedScrollView closePositionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (closePositionScrollView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.default_indication;
      DefaultIndicationViewImpl defaultIndication = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndication == null) {
        break missingId;
      }

      id = R.id.detailsChartHeader;
      DetailsChartHeader detailsChartHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsChartHeader == null) {
        break missingId;
      }

      id = R.id.hint_bar;
      HintBarView hintBar = ViewBindings.findChildViewById(rootView, id);
      if (hintBar == null) {
        break missingId;
      }

      id = R.id.margin_impact_title;
      TextView marginImpactTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginImpactTitle == null) {
        break missingId;
      }

      id = R.id.margin_impact_value;
      TextView marginImpactValue = ViewBindings.findChildViewById(rootView, id);
      if (marginImpactValue == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      // Fetched as a plain View because this class stores only the nested binding, not the view
      // itself.
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is never handed a null view.
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.partial_close_label;
      TextView partialCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (partialCloseLabel == null) {
        break missingId;
      }

      id = R.id.position_close_header;
      DynamicContentBlocksView positionCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseHeader == null) {
        break missingId;
      }

      id = R.id.position_close_quantity;
      AuroraTextInputView positionCloseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseQuantity == null) {
        break missingId;
      }

      id = R.id.position_close_toolbar;
      Toolbar positionCloseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseToolbar == null) {
        break missingId;
      }

      id = R.id.position_close_value;
      AuroraTextInputView positionCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseValue == null) {
        break missingId;
      }

      return new FragmentPositionCloseBinding((ConstraintLayout) rootView, bottomContainer, centerGuideline,
          closePositionScrollView, confirmButton, defaultIndication, detailsChartHeader, hintBar,
          marginImpactTitle, marginImpactValue, binding_overlayIndication, partialCloseLabel,
          positionCloseHeader, positionCloseQuantity, positionCloseToolbar, positionCloseValue);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
