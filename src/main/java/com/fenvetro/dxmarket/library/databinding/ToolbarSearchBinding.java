/*
 * Binds the search toolbar layout, exposing its clear button, its search text field and the
 * LinearLayout root. inflate builds the layout and passes the root to bind, which requires both
 * children and throws on the first missing one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * \brief Search view binding.
 */
public final class ToolbarSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton clear;

    @NonNull
    public final EditText search;

    /**
     * Refers to the same object as rootView, assigned in bind without any lookup.
     */
    @NonNull
    public final LinearLayout toolbarSearchView;

    private ToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clear,
            @NonNull EditText search, @NonNull LinearLayout toolbarSearchView) {
        this.rootView = rootView;
        this.clear = clear;
        this.search = search;
        this.toolbarSearchView = toolbarSearchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand when requested, so bind gets the inflated root.
        // A non-null parent is needed only in that case.
        View root = inflater.inflate(R.layout.toolbar_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSearchBinding bind(@NonNull View rootView) {
        int id;
        // clear is checked before search. If clear is missing, search is never looked up and the
        // message names clear.
        missingId: {
            id = R.id.clear;
            ImageButton clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // No ID lookup is made here, so this field can never trigger the missing-view
            // exception. It and rootView end up referring to the same LinearLayout, and the cast
            // throws ClassCastException for any other root type.
            LinearLayout toolbarSearchView = (LinearLayout) rootView;

            return new ToolbarSearchBinding((LinearLayout) rootView, clear, search,
                    toolbarSearchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
