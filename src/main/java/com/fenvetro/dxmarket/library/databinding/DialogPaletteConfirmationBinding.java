/*
 * Inflates the dialog_palette_confirmation layout and binds its close button, title, divider and
 * the RecyclerView under plot_color_picker into final fields. Both inflate overloads pass the root
 * to bind. bind resolves the four ids in a fixed order and builds the binding only when all are
 * present. If one is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DialogPaletteConfirmationBinding implements ViewBinding {
  /**
   * The inflated root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeConfirmationButton;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final View divider;

  /**
   * bind only finds this list and sets nothing on it. Any adapter or layout manager it has comes
   * from the layout or from callers.
   */
  @NonNull
  public final RecyclerView plotColorPicker;

  private DialogPaletteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeConfirmationButton, @NonNull TextView confirmationTitle,
      @NonNull View divider, @NonNull RecyclerView plotColorPicker) {
    this.rootView = rootView;
    this.closeConfirmationButton = closeConfirmationButton;
    this.confirmationTitle = confirmationTitle;
    this.divider = divider;
    this.plotColorPicker = plotColorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaletteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaletteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, while parent still builds its
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_palette_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaletteConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is assigned before each search, so a break leaves it on the first child not found. With
    // divider and plot_color_picker both absent, divider is reported.
    missingId: {
      id = R.id.close_confirmation_button;
      ImageButton closeConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.plot_color_picker;
      RecyclerView plotColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (plotColorPicker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogPaletteConfirmationBinding((ConstraintLayout) rootView,
          closeConfirmationButton, confirmationTitle, divider, plotColorPicker);
    }
    // getResourceName gives package:type/entry, so a missing plot_color_picker yields a message
    // ending in id/plot_color_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
