/*
 * Binds a margin account card. It holds a card view with a RecyclerView of account metrics, a
 * clickable area view, an included header bound through AccountCardHeaderBinding, a divider, and
 * two views named as stacked cards. It uses the same ids as the cash card for the background,
 * header, divider and stack views, so both card types expose those under the same field names.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves all eight
 * children before building the instance and throws on the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_card_margin.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountCardMarginBinding implements ViewBinding {
    /**
     * Outer LinearLayout returned by getRoot; bind casts the given view to it, so the layout root
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout accountCardBg;

    @NonNull
    public final CardView accountCardView;

    /**
     * List of account metrics; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView accountMetrics;

    /**
     * Plain View under the clickable_area id; no listener is set on it here.
     */
    @NonNull
    public final View clickableArea;

    /**
     * The nested header binding, built during bind from the view found under R.id.header.
     */
    @NonNull
    public final AccountCardHeaderBinding header;

    @NonNull
    public final View singleCardDivider;

    @NonNull
    public final View stackCard1;

    @NonNull
    public final View stackCard2;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private AccountCardMarginBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout accountCardBg, @NonNull CardView accountCardView,
            @NonNull RecyclerView accountMetrics, @NonNull View clickableArea,
            @NonNull AccountCardHeaderBinding header, @NonNull View singleCardDivider,
            @NonNull View stackCard1, @NonNull View stackCard2) {
        this.rootView = rootView;
        this.accountCardBg = accountCardBg;
        this.accountCardView = accountCardView;
        this.accountMetrics = accountMetrics;
        this.clickableArea = clickableArea;
        this.header = header;
        this.singleCardDivider = singleCardDivider;
        this.stackCard1 = stackCard1;
        this.stackCard2 = stackCard2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_card_margin.xml} and returns
     * the generated {@link AccountCardMarginBinding} instance for this layout.
     */
    @NonNull
    public static AccountCardMarginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving layout params to whatever container
        // the card is added to later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_card_margin.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountCardMarginBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountCardMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the card's own root even when a parent is
        // given. The parent then only contributes layout params, and bind gets the view it
        // expects.
        View root = inflater.inflate(R.layout.account_card_margin, parent, false);
        if (attachToParent) {
            // Manual attaching requires a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountCardMarginBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountCardMarginBinding bind(@NonNull View view) {
        int id;
        // Each step records its id before the lookup, so breaking out of this labelled block
        // leaves id set to the view that was not found.
        missingId: {
            id = R.id.account_card_bg;
            ConstraintLayout accountCardBg = ViewBindings.findChildViewById(view, id);
            if (accountCardBg == null) {
                break missingId;
            }

            id = R.id.account_card_view;
            CardView accountCardView = ViewBindings.findChildViewById(view, id);
            if (accountCardView == null) {
                break missingId;
            }

            // The metrics list is required like every other child; a layout without it fails bind
            // rather than leaving the field null.
            id = R.id.account_metrics;
            RecyclerView accountMetrics = ViewBindings.findChildViewById(view, id);
            if (accountMetrics == null) {
                break missingId;
            }

            id = R.id.clickable_area;
            View clickableArea = ViewBindings.findChildViewById(view, id);
            if (clickableArea == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because the header is an included layout; it is wrapped
            // just below.
            View header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            // If the included header lacks any of its seven children,
            // AccountCardHeaderBinding.bind throws first. The message names that inner id, and the
            // divider and stack lookups here are never reached.
            AccountCardHeaderBinding binding_header = AccountCardHeaderBinding.bind(header);

            id = R.id.single_card_divider;
            View singleCardDivider = ViewBindings.findChildViewById(view, id);
            if (singleCardDivider == null) {
                break missingId;
            }

            id = R.id.stack_card_1;
            View stackCard1 = ViewBindings.findChildViewById(view, id);
            if (stackCard1 == null) {
                break missingId;
            }

            id = R.id.stack_card_2;
            View stackCard2 = ViewBindings.findChildViewById(view, id);
            if (stackCard2 == null) {
                break missingId;
            }

            // All eight children were found. The root cast requires a LinearLayout, and the header
            // is passed as its wrapper binding.
            return new AccountCardMarginBinding((LinearLayout) view, accountCardBg, accountCardView,
                    accountMetrics, clickableArea, binding_header, singleCardDivider, stackCard1,
                    stackCard2);
        }
        // Turns the failed numeric id into its package:id/entry resource name, for example ending
        // in id/stack_card_2 when that view is missing, and throws with it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
