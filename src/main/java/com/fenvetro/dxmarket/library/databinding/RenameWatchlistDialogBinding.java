/*
 * Binds a rename dialog: a ConstraintLayout root with an edit container, a hint TextView, an
 * EditText, and cancel and OK TextViews. inflate loads the dialog layout and hands its root to
 * bind, which checks all five children before building the holder. This class sets no text and no
 * listeners; callers do that through the public fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class RenameWatchlistDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final TextView editHint;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView okButton;

  /**
   * Only bind calls this, after each of the five lookups succeeded.
   */
  private RenameWatchlistDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout editContainer,
      @NonNull TextView editHint, @NonNull EditText editText, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editContainer = editContainer;
    this.editHint = editHint;
    this.editText = editText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the dialog root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.rename_watchlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameWatchlistDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing view ends the block with id set to it. If edit_text were absent,
    // cancel_button, edit_container and edit_hint would be found, ok_button would never be
    // searched, and the message would name edit_text.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_container;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      TextView editHint = ViewBindings.findChildViewById(rootView, id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The found view must be an EditText or a subclass, since the assignment casts it.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new RenameWatchlistDialogBinding((ConstraintLayout) rootView, cancelButton,
          editContainer, editHint, editText, okButton);
    }
    // The name replaces the bare integer in the message, so the log shows which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
