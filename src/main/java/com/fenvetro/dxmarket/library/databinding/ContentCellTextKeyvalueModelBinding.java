/*
 * Gives typed access to the content_cell_text_keyvalue_model layout: a LinearLayout root holding
 * the TextViews title and value. inflate creates the layout, attaches it when asked, and passes
 * the root to bind. bind resolves title first and value second, and throws with the first missing
 * id's resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ContentCellTextKeyvalueModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ContentCellTextKeyvalueModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCellTextKeyvalueModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCellTextKeyvalueModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it hands back the LinearLayout root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.content_cell_text_keyvalue_model, parent, false);
    // Needs a non-null parent when true, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCellTextKeyvalueModelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so at most one id is reported per failure.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after both children are found.
      return new ContentCellTextKeyvalueModelBinding((LinearLayout) rootView, title, value);
    }
    // If title exists but value does not, id is R.id.value and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
