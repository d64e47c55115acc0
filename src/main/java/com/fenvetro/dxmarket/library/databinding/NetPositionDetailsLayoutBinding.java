/*
 * Binds the net position details screen: a header and an overlay indicator, each bound through its
 * own binding class, a KeyValueLayout, a NestedScrollView, a close Button, and a RecyclerView of
 * subpositions. bind walks these ids in a fixed order. Included layouts are found as plain Views
 * and passed to their binding's bind. The first id not found is reported by name in a
 * NullPointerException.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.library.R;

public final class NetPositionDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Produced by DetailsChartHeaderBinding.bind on the view found at R.id.header. The header's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final DetailsChartHeaderBinding header;

  @NonNull
  public final KeyValueLayout keyValues;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final Button netPositionDetailClose;

  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final RecyclerView subpositionsListView;

  private NetPositionDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsChartHeaderBinding header, @NonNull KeyValueLayout keyValues,
      @NonNull NestedScrollView nestedScrollView2, @NonNull Button netPositionDetailClose,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull RecyclerView subpositionsListView) {
    this.rootView = rootView;
    this.header = header;
    this.keyValues = keyValues;
    this.nestedScrollView2 = nestedScrollView2;
    this.netPositionDetailClose = netPositionDetailClose;
    this.overlayIndication = overlayIndication;
    this.subpositionsListView = subpositionsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPositionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetPositionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_position_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPositionDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Fetched as a plain View because the header is an included layout whose children are
      // resolved by its own binding, called on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from that call, not from this method's
      // missingId block.
      DetailsChartHeaderBinding binding_header = DetailsChartHeaderBinding.bind(header);

      id = R.id.key_values;
      // findChildViewById returns the requested type through a generic cast, so a view with this
      // id of another class fails with ClassCastException rather than by breaking out.
      KeyValueLayout keyValues = ViewBindings.findChildViewById(rootView, id);
      if (keyValues == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.net_position_detail_close;
      Button netPositionDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (netPositionDetailClose == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      // Like the header, the overlay indicator is an included layout. It is found as a View and
      // then bound by FragmentOverlayIndicationBinding.
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.subpositions_list_view;
      RecyclerView subpositionsListView = ViewBindings.findChildViewById(rootView, id);
      if (subpositionsListView == null) {
        break missingId;
      }

      // Argument order must match the constructor: header and overlay are passed as their nested
      // bindings, not as the raw views found above.
      return new NetPositionDetailsLayoutBinding((ConstraintLayout) rootView, binding_header, keyValues, nestedScrollView2, netPositionDetailClose, binding_overlayIndication, subpositionsListView);
    }
    // Example: if subpositions_list_view is absent, every earlier view and both nested bindings
    // already exist, id equals R.id.subpositions_list_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
