/*
 * Binds the watchlist account-details layout, a FrameLayout root holding one RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which finds the list by id and throws if it is
 * missing, so a returned binding always holds a non-null list.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentWatchlistAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in bind from R.id.account_cards, and final, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView accountCards;

  private FragmentWatchlistAccountDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView accountCards) {
    this.rootView = rootView;
    this.accountCards = accountCards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_watchlist_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.account_cards;
      RecyclerView accountCards = ViewBindings.findChildViewById(rootView, id);
      if (accountCards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentWatchlistAccountDetailsBinding((FrameLayout) rootView, accountCards);
    }
    // Turns the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
