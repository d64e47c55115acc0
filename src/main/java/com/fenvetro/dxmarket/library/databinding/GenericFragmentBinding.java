/*
 * Binds a container layout with a FrameLayout root that holds a content area, a message text and a
 * progress bar. inflate creates the views and bind looks up the three children by id, throwing on
 * the first missing one. The root itself is also exposed as genericFragment, so getRoot() and that
 * field are one object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class GenericFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView: bind assigns the root here without a lookup.
   */
  @NonNull
  public final FrameLayout genericFragment;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final TextView genericFragmentMessage;

  @NonNull
  public final ProgressBar genericFragmentProgress;

  private GenericFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout genericFragment, @NonNull FrameLayout genericFragmentContent,
      @NonNull TextView genericFragmentMessage,
      @NonNull ProgressBar genericFragmentProgress) {
    this.rootView = rootView;
    this.genericFragment = genericFragment;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentMessage = genericFragmentMessage;
    this.genericFragmentProgress = genericFragmentProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // This cast comes before any id lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing child can be reported.
      FrameLayout genericFragment = (FrameLayout) rootView;

      // Lookup order is content, message, progress; the first missing one is the one named in the
      // exception.
      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_message;
      TextView genericFragmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentMessage == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      ProgressBar genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }

      return new GenericFragmentBinding((FrameLayout) rootView, genericFragment,
          genericFragmentContent, genericFragmentMessage, genericFragmentProgress);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
