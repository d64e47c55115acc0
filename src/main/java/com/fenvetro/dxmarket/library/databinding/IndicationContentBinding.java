/*
 * Binds an indication layout holding a message text and a progress bar, inflated straight into a
 * caller-supplied parent. There is no detached inflate: the layout is added to parent, and parent
 * itself becomes the binding's root. bind then finds both children under that root and throws on
 * the first one missing.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class IndicationContentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultIndicationViewMessage;

  @NonNull
  public final ProgressBar defaultIndicationViewProgress;

  private IndicationContentBinding(@NonNull View rootView,
      @NonNull TextView defaultIndicationViewMessage,
      @NonNull ProgressBar defaultIndicationViewProgress) {
    this.rootView = rootView;
    this.defaultIndicationViewMessage = defaultIndicationViewMessage;
    this.defaultIndicationViewProgress = defaultIndicationViewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicationContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views are added to it and then bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // instead of the inflated view.
    inflater.inflate(R.layout.indication_content, parent);
    return bind(parent);
  }

  @NonNull
  public static IndicationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The message view is checked first; if both children are missing, the exception names only
      // default_indication_view_message.
      id = R.id.default_indication_view_message;
      TextView defaultIndicationViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndicationViewMessage == null) {
        break missingId;
      }

      id = R.id.default_indication_view_progress;
      ProgressBar defaultIndicationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndicationViewProgress == null) {
        break missingId;
      }

      // No cast here, so any view can be the root as long as both children are found under it.
      return new IndicationContentBinding(rootView, defaultIndicationViewMessage,
          defaultIndicationViewProgress);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
