/*
 * Gives typed access to the card_content_view layout, a ConstraintLayout whose one required child
 * is the RecyclerView card_recycler. inflate creates the layout, optionally adds it to a parent,
 * and defers to bind. bind resolves the recycler by id and builds the holder, or throws with the
 * resource name of the missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class CardContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecycler;

  private CardContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecycler) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; the parent, when given,
    // only shapes the layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.card_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContentViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means card_recycler was not found under rootView.
    missingId: {
      id = R.id.card_recycler;
      // The lookup result is cast to RecyclerView on assignment, so a view with that id of another
      // type throws ClassCastException rather than taking the missing-id path.
      RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type.
      return new CardContentViewBinding((ConstraintLayout) rootView, cardRecycler);
    }
    // id still holds R.id.card_recycler here, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
