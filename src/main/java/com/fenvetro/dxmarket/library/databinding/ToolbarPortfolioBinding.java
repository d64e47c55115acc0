/*
 * Binds the portfolio toolbar layout: a RelativeLayout root holding six required child views,
 * namely four image buttons, a FrameLayout and a SelectedAccountToolbarView. inflate creates the
 * layout and hands its root to bind, which resolves all six by ID in a fixed order, throwing at
 * the first missing one. The returned binding keeps them as final, non-null references.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView;
import com.fenvetro.dxmarket.library.R;

/**
 * \brief Portfolio toolbar view binding.
 */
public final class ToolbarPortfolioBinding implements ViewBinding {
    /**
     * Root cast from the view passed to bind. bind throws ClassCastException if that view is not a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton aggregateButton;

    /**
     * Unlike its neighbours, this is a FrameLayout, not an ImageButton. The generic lookup casts
     * to this field's type, so changing the view type in the layout requires changing it here too,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout aggregateSingleButton;

    @NonNull
    public final ImageButton collapseBtn;

    @NonNull
    public final ImageButton expandCollapseBtn;

    @NonNull
    public final SelectedAccountToolbarView selectedAccount;

    @NonNull
    public final ImageButton singleButton;

    private ToolbarPortfolioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton aggregateButton, @NonNull FrameLayout aggregateSingleButton,
            @NonNull ImageButton collapseBtn, @NonNull ImageButton expandCollapseBtn,
            @NonNull SelectedAccountToolbarView selectedAccount,
            @NonNull ImageButton singleButton) {
        this.rootView = rootView;
        this.aggregateButton = aggregateButton;
        this.aggregateSingleButton = aggregateSingleButton;
        this.collapseBtn = collapseBtn;
        this.expandCollapseBtn = expandCollapseBtn;
        this.selectedAccount = selectedAccount;
        this.singleButton = singleButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to the parent only when requested. The parent
        // must then be non-null, and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.toolbar_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPortfolioBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run, each setting id first. For example, if collapse_btn is missing,
        // aggregate_button and aggregate_single_button have already been found, the break skips
        // the rest, and the message names collapse_btn.
        missingId: {
            id = R.id.aggregate_button;
            ImageButton aggregateButton = ViewBindings.findChildViewById(rootView, id);
            if (aggregateButton == null) {
                break missingId;
            }

            id = R.id.aggregate_single_button;
            FrameLayout aggregateSingleButton = ViewBindings.findChildViewById(rootView, id);
            if (aggregateSingleButton == null) {
                break missingId;
            }

            id = R.id.collapse_btn;
            ImageButton collapseBtn = ViewBindings.findChildViewById(rootView, id);
            if (collapseBtn == null) {
                break missingId;
            }

            id = R.id.expand_collapse_btn;
            ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseBtn == null) {
                break missingId;
            }

            id = R.id.selected_account;
            // The found view is cast to SelectedAccountToolbarView by the generic lookup. A view
            // of another type under this ID therefore fails with ClassCastException rather than
            // the missing-view exception.
            SelectedAccountToolbarView selectedAccount =
                    ViewBindings.findChildViewById(rootView, id);
            if (selectedAccount == null) {
                break missingId;
            }

            id = R.id.single_button;
            ImageButton singleButton = ViewBindings.findChildViewById(rootView, id);
            if (singleButton == null) {
                break missingId;
            }

            return new ToolbarPortfolioBinding((RelativeLayout) rootView, aggregateButton,
                    aggregateSingleButton, collapseBtn, expandCollapseBtn, selectedAccount,
                    singleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
