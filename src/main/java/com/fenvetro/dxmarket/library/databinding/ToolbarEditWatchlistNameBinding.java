/*
 * Binds the watchlist-name toolbar layout: a text field, an edit button, a validation indicator
 * image and a constraint Barrier, all required. inflate produces the layout and passes its root to
 * bind, which checks each child by ID in order and throws naming the first missing one. Success
 * yields a binding with a ConstraintLayout root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * \brief Name editor for watchlist toolbar view binding.
 */
public final class ToolbarEditWatchlistNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
     * It is still looked up and required, so deleting it from the layout breaks bind.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView validationIndicator;

    private ToolbarEditWatchlistNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull ImageButton editButton, @NonNull EditText editText,
            @NonNull ImageView validationIndicator) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.editButton = editButton;
        this.editText = editText;
        this.validationIndicator = validationIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarEditWatchlistNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarEditWatchlistNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: inflate without attaching, optionally add to the
        // parent, then bind the root so the returned binding wraps this layout and not the parent.
        View root = inflater.inflate(R.layout.toolbar_edit_watchlist_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarEditWatchlistNameBinding bind(@NonNull View rootView) {
        int id;
        // The order is barrier, edit_button, edit_text, then validation_indicator. A break leaves
        // id on the failed lookup, so a layout lacking only edit_text reports edit_text and never
        // searches for the indicator.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.edit_button;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.validation_indicator;
            ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (validationIndicator == null) {
                break missingId;
            }

            // Every required child was found. The unchecked root cast still requires a
            // ConstraintLayout root, or ClassCastException is thrown.
            return new ToolbarEditWatchlistNameBinding((ConstraintLayout) rootView, barrier,
                    editButton, editText, validationIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
