/*
 * Wraps the popup menu for a private watchlist, a card holding three text entries for delete,
 * duplicate and rename, and exposes each entry as a field. Both inflate overloads end in bind,
 * which finds every entry under the root and builds the holder. The fields never change after
 * that.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Контекстное меню приватных вотчлистов
 */
public final class PrivateWatchlistCustomPopupMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView privateContextDelete;

  @NonNull
  public final TextView privateContextDuplicate;

  @NonNull
  public final TextView privateContextRename;

  private PrivateWatchlistCustomPopupMenuBinding(@NonNull CardView rootView,
      @NonNull TextView privateContextDelete, @NonNull TextView privateContextDuplicate,
      @NonNull TextView privateContextRename) {
    this.rootView = rootView;
    this.privateContextDelete = privateContextDelete;
    this.privateContextDuplicate = privateContextDuplicate;
    this.privateContextRename = privateContextRename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateWatchlistCustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateWatchlistCustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that fit it. Attaching is done by hand
    // below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_watchlist_custom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateWatchlistCustomPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id holds the one just tried, so a break leaves the first
    // absent id. If delete is found but duplicate is not, id ends as
    // R.id.private_context_duplicate and rename is never looked up.
    missingId: {
      id = R.id.private_context_delete;
      TextView privateContextDelete = ViewBindings.findChildViewById(rootView, id);
      if (privateContextDelete == null) {
        break missingId;
      }

      id = R.id.private_context_duplicate;
      TextView privateContextDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (privateContextDuplicate == null) {
        break missingId;
      }

      id = R.id.private_context_rename;
      TextView privateContextRename = ViewBindings.findChildViewById(rootView, id);
      if (privateContextRename == null) {
        break missingId;
      }

      return new PrivateWatchlistCustomPopupMenuBinding((CardView) rootView, privateContextDelete,
          privateContextDuplicate, privateContextRename);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
