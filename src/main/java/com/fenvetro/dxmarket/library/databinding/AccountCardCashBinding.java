/*
 * Binds a cash account card. The card holds balance and available funds titles and values, a
 * details link, an included header bound through AccountCardHeaderBinding, a divider, and two
 * plain views named as stacked cards. Layout inflation in either inflate overload ends in bind,
 * which fills the thirteen references from the root's descendants in a fixed order. The first id
 * that cannot be found stops the process and is reported by name in a NullPointerException. The
 * root is a LinearLayout, unlike the ConstraintLayout roots of the header and metric bindings.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_card_cash.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountCardCashBinding implements ViewBinding {
    /**
     * Outer LinearLayout returned by getRoot; bind casts the passed view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Background ConstraintLayout of the card, distinct from balanceBlock, which groups only the
     * balance title and value views by id.
     */
    @NonNull
    public final ConstraintLayout accountCardBg;

    @NonNull
    public final CardView accountCardContainer;

    @NonNull
    public final TextView availableFundsTitle;

    @NonNull
    public final TextView availableFundsValue;

    @NonNull
    public final ConstraintLayout balanceBlock;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final TextView detailsLink;

    /**
     * The included header is held as its own binding, so its badge, code and currency views are
     * reached as header.accountCode and so on.
     */
    @NonNull
    public final AccountCardHeaderBinding header;

    /**
     * Plain View references are not cast to a narrower type, so these ids may sit on any widget in
     * the layout.
     */
    @NonNull
    public final View singleCardDivider;

    @NonNull
    public final View stackCard1;

    @NonNull
    public final View stackCard2;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private AccountCardCashBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout accountCardBg, @NonNull CardView accountCardContainer,
            @NonNull TextView availableFundsTitle, @NonNull TextView availableFundsValue,
            @NonNull ConstraintLayout balanceBlock, @NonNull TextView balanceTitle,
            @NonNull TextView balanceValue, @NonNull TextView detailsLink,
            @NonNull AccountCardHeaderBinding header, @NonNull View singleCardDivider,
            @NonNull View stackCard1, @NonNull View stackCard2) {
        this.rootView = rootView;
        this.accountCardBg = accountCardBg;
        this.accountCardContainer = accountCardContainer;
        this.availableFundsTitle = availableFundsTitle;
        this.availableFundsValue = availableFundsValue;
        this.balanceBlock = balanceBlock;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.detailsLink = detailsLink;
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
     * Inflates a new instance of the layout {@code account_card_cash.xml} and returns
     * the generated {@link AccountCardCashBinding} instance for this layout.
     */
    @NonNull
    public static AccountCardCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card gets no layout params from a container until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_card_cash.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountCardCashBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountCardCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card's own LinearLayout root, which
        // bind needs, even when a parent is given for its layout params.
        View root = inflater.inflate(R.layout.account_card_cash, parent, false);
        if (attachToParent) {
            // Attaching by hand requires a non-null parent; a null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountCardCashBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountCardCashBinding bind(@NonNull View view) {
        int id;
        // Every lookup first writes its id to id, so a break from this block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.account_card_bg;
            ConstraintLayout accountCardBg = ViewBindings.findChildViewById(view, id);
            if (accountCardBg == null) {
                break missingId;
            }

            id = R.id.account_card_container;
            // ViewBindings.findChildViewById returns null when no descendant of view has the id;
            // each null check turns that into a jump to the error path.
            CardView accountCardContainer = ViewBindings.findChildViewById(view, id);
            if (accountCardContainer == null) {
                break missingId;
            }

            id = R.id.available_funds_title;
            TextView availableFundsTitle = ViewBindings.findChildViewById(view, id);
            if (availableFundsTitle == null) {
                break missingId;
            }

            id = R.id.available_funds_value;
            TextView availableFundsValue = ViewBindings.findChildViewById(view, id);
            if (availableFundsValue == null) {
                break missingId;
            }

            id = R.id.balance_block;
            ConstraintLayout balanceBlock = ViewBindings.findChildViewById(view, id);
            if (balanceBlock == null) {
                break missingId;
            }

            id = R.id.balance_title;
            TextView balanceTitle = ViewBindings.findChildViewById(view, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balance_value;
            TextView balanceValue = ViewBindings.findChildViewById(view, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.details_link;
            TextView detailsLink = ViewBindings.findChildViewById(view, id);
            if (detailsLink == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because the header is another layout included under this
            // id; it is wrapped on the next line.
            View header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            // Binding the header here can itself throw if one of the header's seven children is
            // missing. The message then names the header's child id, and the lookups below are not
            // reached.
            AccountCardHeaderBinding binding_header = AccountCardHeaderBinding.bind(header);

            id = R.id.single_card_divider;
            View singleCardDivider = ViewBindings.findChildViewById(view, id);
            if (singleCardDivider == null) {
                break missingId;
            }

            // Two stacked card views are looked up separately; losing either one fails the whole
            // bind.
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

            // Reached only when all twelve lookups succeed; the cast requires the passed view to
            // be a LinearLayout.
            return new AccountCardCashBinding((LinearLayout) view, accountCardBg, accountCardContainer,
                    availableFundsTitle, availableFundsValue, balanceBlock, balanceTitle, balanceValue,
                    detailsLink, binding_header, singleCardDivider, stackCard1, stackCard2);
        }
        // The numeric id is mapped to its package:id/entry resource name for the message, for
        // example ending in id/details_link when the link is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
