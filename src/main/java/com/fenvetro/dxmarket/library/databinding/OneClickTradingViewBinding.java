/*
 * Binds the eight named views of the one_click_trading_view layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. They include two PipsTextView fields for ask and bid, a spread
 * text, a quantity input, a hint bar, and a header frame with its text. inflate produces the tree
 * from the layout resource and passes it to bind. bind requires all eight ids, checks them in the
 * order the fields are declared, and throws on the first gap.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class OneClickTradingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PipsTextView ask;

  @NonNull
  public final PipsTextView bid;

  @NonNull
  public final HintBarView hintBar;

  @NonNull
  public final FrameEditTextWithInfo inputQuantity;

  @NonNull
  public final FrameLayout oneClickHeader;

  @NonNull
  public final TextView oneClickHeaderText;

  @NonNull
  public final TextView spread;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private OneClickTradingViewBinding(@NonNull LinearLayout rootView, @NonNull PipsTextView ask,
      @NonNull PipsTextView bid, @NonNull HintBarView hintBar,
      @NonNull FrameEditTextWithInfo inputQuantity, @NonNull FrameLayout oneClickHeader,
      @NonNull TextView oneClickHeaderText, @NonNull TextView spread, @NonNull View view) {
    this.rootView = rootView;
    this.ask = ask;
    this.bid = bid;
    this.hintBar = hintBar;
    this.inputQuantity = inputQuantity;
    this.oneClickHeader = oneClickHeader;
    this.oneClickHeaderText = oneClickHeaderText;
    this.spread = spread;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view to place into a container.
    return rootView;
  }

  @NonNull
  public static OneClickTradingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickTradingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params, but the inflater never attaches it.
    // Attaching happens only through the explicit addView, and a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.one_click_trading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickTradingViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ask;
      PipsTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.bid;
      PipsTextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.hint_bar;
      HintBarView hintBar = ViewBindings.findChildViewById(rootView, id);
      if (hintBar == null) {
        break missingId;
      }

      id = R.id.input_quantity;
      FrameEditTextWithInfo inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.one_click_header;
      FrameLayout oneClickHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneClickHeader == null) {
        break missingId;
      }

      id = R.id.one_click_header_text;
      TextView oneClickHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (oneClickHeaderText == null) {
        break missingId;
      }

      id = R.id.spread;
      TextView spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.view;
      // The id named view is looked up as a plain View, so any view class under that id passes
      // this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if bind is handed a root of
      // another class, even one that contains all eight ids.
      return new OneClickTradingViewBinding((LinearLayout) rootView, ask, bid, hintBar,
          inputQuantity, oneClickHeader, oneClickHeaderText, spread, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
