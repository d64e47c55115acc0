/*
 * Holds typed references to the views of the position_close_by_fragment layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * finds every child by ID in a fixed order and wraps the included overlay view in its own
 * FragmentOverlayIndicationBinding. Only after that does it build the instance through the private
 * constructor, so every public field is set once and is non-null afterwards. A layout lacking any
 * of these views makes bind throw instead of returning a partial binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByListView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class PositionCloseByFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmButtonContainer;

  @NonNull
  public final TextView marginImpact;

  @NonNull
  public final TextView oppositePositionListHeader;

  /**
   * A nested binding rather than a View: it wraps the view found under overlay_indication, and
   * that included layout's inner views are reached through it.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final NestedScrollView positionCloseByScrollView;

  @NonNull
  public final PipsTextView positionDescription;

  @NonNull
  public final PositionCloseByListView positionsList;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PositionCloseByFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ConstraintLayout confirmButtonContainer,
      @NonNull TextView marginImpact, @NonNull TextView oppositePositionListHeader,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull NestedScrollView positionCloseByScrollView,
      @NonNull PipsTextView positionDescription,
      @NonNull PositionCloseByListView positionsList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmButtonContainer = confirmButtonContainer;
    this.marginImpact = marginImpact;
    this.oppositePositionListHeader = oppositePositionListHeader;
    this.overlayIndication = overlayIndication;
    this.positionCloseByScrollView = positionCloseByScrollView;
    this.positionDescription = positionDescription;
    this.positionsList = positionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCloseByFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionCloseByFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attachment, so the parent
    // only supplies layout parameters; attaching happens below through addView.
    View root = inflater.inflate(R.layout.position_close_by_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionCloseByFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path at
    // the end, with id still holding the ID that failed. For example, if margin_impact is absent,
    // the first two lookups succeed, id is set to R.id.margin_impact, the break fires and the
    // message names margin_impact.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it names the view that was
      // just searched for.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      ConstraintLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.margin_impact;
      TextView marginImpact = ViewBindings.findChildViewById(rootView, id);
      if (marginImpact == null) {
        break missingId;
      }

      id = R.id.opposite_position_list_header;
      TextView oppositePositionListHeader = ViewBindings.findChildViewById(rootView, id);
      if (oppositePositionListHeader == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      // Typed as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      // Children inside the included layout are not checked here; that is left to
      // FragmentOverlayIndicationBinding.bind.
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.position_close_by_scroll_view;
      NestedScrollView positionCloseByScrollView = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseByScrollView == null) {
        break missingId;
      }

      id = R.id.position_description;
      PipsTextView positionDescription = ViewBindings.findChildViewById(rootView, id);
      if (positionDescription == null) {
        break missingId;
      }

      id = R.id.positions_list;
      PositionCloseByListView positionsList = ViewBindings.findChildViewById(rootView, id);
      if (positionsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new PositionCloseByFragmentBinding((ConstraintLayout) rootView, confirmButton,
          confirmButtonContainer, marginImpact, oppositePositionListHeader,
          binding_overlayIndication, positionCloseByScrollView, positionDescription, positionsList);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
