/*
 * Gives typed access to the content_block_pips_text_veiw layout: a title TextView and a
 * PipsTextView value inside a ConstraintLayout root. inflate produces the layout and always routes
 * through bind. bind looks up title and then value, and throws naming the first id it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class ContentBlockPipsTextVeiwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final PipsTextView value;

  private ContentBlockPipsTextVeiwBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull PipsTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBlockPipsTextVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBlockPipsTextVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled as it stands in the resources; attach is false so the returned
    // view is the root that bind needs.
    View root = inflater.inflate(R.layout.content_block_pips_text_veiw, parent, false);
    // Attaching is manual and needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBlockPipsTextVeiwBinding bind(@NonNull View rootView) {
    int id;
    // If title is missing, the block ends at once and value is never looked up, so only title is
    // named.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the plain text variant of this block, value must be a PipsTextView; a plain
      // TextView with this id throws ClassCastException on assignment.
      id = R.id.value;
      PipsTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casts the root only after both children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ContentBlockPipsTextVeiwBinding((ConstraintLayout) rootView, title, value);
    }
    // id still names the lookup that failed, for example R.id.value when title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
