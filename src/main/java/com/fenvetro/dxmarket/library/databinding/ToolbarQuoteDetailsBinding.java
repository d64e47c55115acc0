/*
 * Binds the instrument details toolbar, holding its favourites button, name and description
 * labels, trade button, and two optional views: a Guideline and a OneClickTradingView. inflate
 * builds the layout and passes the root to bind, which requires four children and throws naming
 * the first missing one, but stores the two optional lookups unchecked. Callers must null-check
 * guideline4 and oneClickTrading before use, while every other field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView;
import com.fenvetro.dxmarket.library.R;

/**
 * \brief Instrument details toolbar view binding.
 */
public final class ToolbarQuoteDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton favorites;

    /**
     * Null when the inflated layout has no guideline4 view; bind accepts that rather than failing.
     */
    @Nullable
    public final Guideline guideline4;

    @NonNull
    public final TextView instrumentDescription;

    @NonNull
    public final TextView instrumentName;

    /**
     * May be null like guideline4, so code that uses it must check it first.
     */
    @Nullable
    public final OneClickTradingView oneClickTrading;

    @NonNull
    public final TextView tradeButton;

    private ToolbarQuoteDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton favorites, @Nullable Guideline guideline4,
            @NonNull TextView instrumentDescription, @NonNull TextView instrumentName,
            @Nullable OneClickTradingView oneClickTrading, @NonNull TextView tradeButton) {
        this.rootView = rootView;
        this.favorites = favorites;
        this.guideline4 = guideline4;
        this.instrumentDescription = instrumentDescription;
        this.instrumentName = instrumentName;
        this.oneClickTrading = oneClickTrading;
        this.tradeButton = tradeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root manually if asked, so bind sees this
        // layout's root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_quote_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarQuoteDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Required views set id before their lookup and break on null. Optional lookups pass their
        // ID directly and leave id untouched, so the error path can only name a required view. For
        // example, if one_click_trading and trade_button are both absent, the message names
        // trade_button.
        missingId: {
            id = R.id.favorites;
            ImageButton favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }

            // Optional view; may be null.
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

            id = R.id.instrument_description;
            TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
            if (instrumentDescription == null) {
                break missingId;
            }

            id = R.id.instrument_name;
            TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
            if (instrumentName == null) {
                break missingId;
            }

            // Optional view; may be null.
            OneClickTradingView oneClickTrading =
                    ViewBindings.findChildViewById(rootView, R.id.one_click_trading);

            id = R.id.trade_button;
            TextView tradeButton = ViewBindings.findChildViewById(rootView, id);
            if (tradeButton == null) {
                break missingId;
            }

            // The two optional references may be null here. The root cast throws
            // ClassCastException if the view is not a ConstraintLayout.
            return new ToolbarQuoteDetailsBinding((ConstraintLayout) rootView, favorites, guideline4,
                    instrumentDescription, instrumentName, oneClickTrading, tradeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
