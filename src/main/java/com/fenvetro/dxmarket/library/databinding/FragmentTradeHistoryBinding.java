/*
 * Holds typed references to the fragment_trade_history layout: a loading indication, an item list,
 * two text labels and a button. inflate creates the tree from the layout and forwards it to bind.
 * bind resolves the five children in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws a NullPointerException whose message names the first missing id.
 * Every field is final, so an instance always points at one fixed set of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import com.fenvetro.dxmarket.library.R;

public final class FragmentTradeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the indication view found under the indication_view id; like the other fields, it is
   * guaranteed non-null once bind has returned.
   */
  @NonNull
  public final DefaultIndicationViewImpl indicationView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView loadErrorNotification;

  @NonNull
  public final TextView noTradeHistoryLabel;

  @NonNull
  public final Button openWatchlistButton;

  private FragmentTradeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultIndicationViewImpl indicationView, @NonNull RecyclerView itemList,
      @NonNull TextView loadErrorNotification, @NonNull TextView noTradeHistoryLabel,
      @NonNull Button openWatchlistButton) {
    this.rootView = rootView;
    this.indicationView = indicationView;
    this.itemList = itemList;
    this.loadErrorNotification = loadErrorNotification;
    this.noTradeHistoryLabel = noTradeHistoryLabel;
    this.openWatchlistButton = openWatchlistButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller choose between a detached root and one added to parent; passing true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing the five ids; the root's own
   * type is checked only by the cast in the final constructor call.
   */
  @NonNull
  public static FragmentTradeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With indication_view present but item_list absent, the second lookup breaks out while id
    // holds R.id.item_list, and the remaining three views are never looked up.
    missingId: {
      id = R.id.indication_view;
      DefaultIndicationViewImpl indicationView = ViewBindings.findChildViewById(rootView, id);
      if (indicationView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.load_error_notification;
      TextView loadErrorNotification = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorNotification == null) {
        break missingId;
      }

      id = R.id.no_trade_history_label;
      TextView noTradeHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (noTradeHistoryLabel == null) {
        break missingId;
      }

      id = R.id.open_watchlist_button;
      Button openWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (openWatchlistButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so the constructor never receives a null
      // view.
      return new FragmentTradeHistoryBinding((ConstraintLayout) rootView, indicationView, itemList,
          loadErrorNotification, noTradeHistoryLabel, openWatchlistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
