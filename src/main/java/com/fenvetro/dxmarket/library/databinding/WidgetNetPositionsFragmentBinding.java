/*
 * Binds the twelve child views of the net positions layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass a root they already inflated straight to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all twelve are found;
 * otherwise it throws an exception naming the first id it could not find. The root must be a
 * LinearLayout, and getRoot returns it so the caller can place it on screen.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WidgetNetPositionsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aggregatedPositionsCount;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton expandCollapseBtn;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView instrumentSymbol;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView positionOpenPl;

  @NonNull
  public final TextView positionSide;

  @NonNull
  public final ImageView positionSideIcon;

  @NonNull
  public final TextView positionSize;

  @NonNull
  public final TextView positionsUnavailable;

  @NonNull
  public final CardView positionsUnavailableHeader;

  /**
   * Private, so instances are only built by bind, which has already found every argument and
   * rejected any missing one.
   */
  private WidgetNetPositionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aggregatedPositionsCount, @NonNull ConstraintLayout body,
      @NonNull ImageButton expandCollapseBtn, @NonNull CardView header,
      @NonNull TextView instrumentSymbol, @NonNull RecyclerView items,
      @NonNull TextView positionOpenPl, @NonNull TextView positionSide,
      @NonNull ImageView positionSideIcon, @NonNull TextView positionSize,
      @NonNull TextView positionsUnavailable, @NonNull CardView positionsUnavailableHeader) {
    this.rootView = rootView;
    this.aggregatedPositionsCount = aggregatedPositionsCount;
    this.body = body;
    this.expandCollapseBtn = expandCollapseBtn;
    this.header = header;
    this.instrumentSymbol = instrumentSymbol;
    this.items = items;
    this.positionOpenPl = positionOpenPl;
    this.positionSide = positionSide;
    this.positionSideIcon = positionSideIcon;
    this.positionSize = positionSize;
    this.positionsUnavailable = positionsUnavailable;
    this.positionsUnavailableHeader = positionsUnavailableHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNetPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNetPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.widget_net_positions_fragment, parent, false);
    // Attaching is done here, after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNetPositionsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the id that was not found; for example, if aggregated_positions_count is found but
    // body is not, id is R.id.body when control reaches the code after the block.
    missingId: {
      id = R.id.aggregated_positions_count;
      TextView aggregatedPositionsCount = ViewBindings.findChildViewById(rootView, id);
      if (aggregatedPositionsCount == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.position_open_pl;
      TextView positionOpenPl = ViewBindings.findChildViewById(rootView, id);
      if (positionOpenPl == null) {
        break missingId;
      }

      id = R.id.position_side;
      TextView positionSide = ViewBindings.findChildViewById(rootView, id);
      if (positionSide == null) {
        break missingId;
      }

      id = R.id.position_side_icon;
      ImageView positionSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionSideIcon == null) {
        break missingId;
      }

      id = R.id.position_size;
      TextView positionSize = ViewBindings.findChildViewById(rootView, id);
      if (positionSize == null) {
        break missingId;
      }

      id = R.id.positions_unavailable;
      TextView positionsUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (positionsUnavailable == null) {
        break missingId;
      }

      id = R.id.positions_unavailable_header;
      CardView positionsUnavailableHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionsUnavailableHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind only accepts
      // a root of that type.
      return new WidgetNetPositionsFragmentBinding((LinearLayout) rootView,
          aggregatedPositionsCount, body, expandCollapseBtn, header, instrumentSymbol, items,
          positionOpenPl, positionSide, positionSideIcon, positionSize, positionsUnavailable,
          positionsUnavailableHeader);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message says which view is missing, for example one ending in id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
