/*
 * Binds one net position row: symbol, average price, open P/L, side text and icon, size, SL/TP
 * text, a close ImageButton, a divider, and an inner container. bind resolves the children in a
 * fixed order and reuses the root as netPositionListItem. The first child it cannot find stops the
 * lookups, and its id is reported by resource name. The result exposes each view as a final public
 * field for the row's owner to fill.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class NetPositionListChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView instrumentSymbol;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout netPositionListItem;

  @NonNull
  public final TextView positionAveragePrice;

  @NonNull
  public final ImageButton positionCloseButton;

  /**
   * A separate ConstraintLayout found by id inside the root, distinct from netPositionListItem,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout positionContainer;

  @NonNull
  public final TextView positionOpenPl;

  @NonNull
  public final TextView positionSide;

  @NonNull
  public final ImageView positionSideIcon;

  @NonNull
  public final TextView positionSize;

  @NonNull
  public final TextView positionSlTpText;

  private NetPositionListChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView instrumentSymbol,
      @NonNull ConstraintLayout netPositionListItem, @NonNull TextView positionAveragePrice,
      @NonNull ImageButton positionCloseButton, @NonNull ConstraintLayout positionContainer,
      @NonNull TextView positionOpenPl, @NonNull TextView positionSide,
      @NonNull ImageView positionSideIcon, @NonNull TextView positionSize,
      @NonNull TextView positionSlTpText) {
    this.rootView = rootView;
    this.divider = divider;
    this.instrumentSymbol = instrumentSymbol;
    this.netPositionListItem = netPositionListItem;
    this.positionAveragePrice = positionAveragePrice;
    this.positionCloseButton = positionCloseButton;
    this.positionContainer = positionContainer;
    this.positionOpenPl = positionOpenPl;
    this.positionSide = positionSide;
    this.positionSideIcon = positionSideIcon;
    this.positionSize = positionSize;
    this.positionSlTpText = positionSlTpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPositionListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetPositionListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_position_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPositionListChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break therefore always leaves it naming the first view
    // that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      // Reusing the root needs no lookup, so id still holds R.id.instrument_symbol here. That
      // value is harmless because the next step overwrites it before any further check.
      ConstraintLayout netPositionListItem = (ConstraintLayout) rootView;

      id = R.id.position_average_price;
      TextView positionAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (positionAveragePrice == null) {
        break missingId;
      }

      id = R.id.position_close_button;
      ImageButton positionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseButton == null) {
        break missingId;
      }

      id = R.id.position_container;
      ConstraintLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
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

      id = R.id.position_sl_tp_text;
      TextView positionSlTpText = ViewBindings.findChildViewById(rootView, id);
      if (positionSlTpText == null) {
        break missingId;
      }

      // Eleven views plus the root are passed in constructor order. divider comes before
      // instrumentSymbol, and the root appears twice, as rootView and netPositionListItem.
      return new NetPositionListChildItemBinding((ConstraintLayout) rootView, divider,
          instrumentSymbol, netPositionListItem, positionAveragePrice, positionCloseButton,
          positionContainer, positionOpenPl, positionSide, positionSideIcon, positionSize,
          positionSlTpText);
    }
    // Example: if position_side_icon is missing, the first six children and the root were
    // resolved, id equals R.id.position_side_icon, and position_size and position_sl_tp_text are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
