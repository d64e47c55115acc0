/*
 * Binds the header shared by the cash and margin account cards. It holds badges for account type
 * and cash or margin, the account code and currency, and a current marker made of a frame with a
 * dot and a wave image. The cash and margin card bindings call its bind on their included header
 * view. Direct inflation through either inflate overload also ends in bind. bind finds all seven
 * children in a fixed order, or throws a NullPointerException naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_card_header.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountCardHeaderBinding implements ViewBinding {
    /**
     * getRoot returns this. Because bind casts the given view to ConstraintLayout, the header
     * layout's root, or the include tag's target in a parent layout, must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountCashMarginBadge;

    @NonNull
    public final TextView accountCode;

    @NonNull
    public final TextView accountCurrency;

    /**
     * FrameLayout under the account_current id; it has its own id separate from the dot and wave
     * image views.
     */
    @NonNull
    public final FrameLayout accountCurrent;

    /**
     * Dot and wave images are bound separately, so each can be shown, hidden or animated on its
     * own.
     */
    @NonNull
    public final ImageView accountCurrentDot;

    @NonNull
    public final ImageView accountCurrentWave;

    @NonNull
    public final TextView accountTypeBadge;

    /**
     * Private constructor fed only by bind, so all seven fields are non-null on any instance.
     */
    private AccountCardHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountCashMarginBadge, @NonNull TextView accountCode,
            @NonNull TextView accountCurrency, @NonNull FrameLayout accountCurrent,
            @NonNull ImageView accountCurrentDot, @NonNull ImageView accountCurrentWave,
            @NonNull TextView accountTypeBadge) {
        this.rootView = rootView;
        this.accountCashMarginBadge = accountCashMarginBadge;
        this.accountCode = accountCode;
        this.accountCurrency = accountCurrency;
        this.accountCurrent = accountCurrent;
        this.accountCurrentDot = accountCurrentDot;
        this.accountCurrentWave = accountCurrentWave;
        this.accountTypeBadge = accountTypeBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_card_header.xml} and returns
     * the generated {@link AccountCardHeaderBinding} instance for this layout.
     */
    @NonNull
    public static AccountCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument defaults: no parent and no attaching, so the header is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_card_header.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountCardHeaderBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the header's own root. When a
        // parent is passed, it only supplies layout params.
        View root = inflater.inflate(R.layout.account_card_header, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this addView call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountCardHeaderBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountCardHeaderBinding bind(@NonNull View view) {
        // id holds the most recent lookup, which is how the error path below knows which child was
        // missing.
        int id;
        // Any null lookup breaks out of this labelled block to the shared failure path instead of
        // continuing with a partial set of views.
        missingId: {
            id = R.id.account_cash_margin_badge;
            TextView accountCashMarginBadge = ViewBindings.findChildViewById(view, id);
            if (accountCashMarginBadge == null) {
                break missingId;
            }

            id = R.id.account_code;
            TextView accountCode = ViewBindings.findChildViewById(view, id);
            if (accountCode == null) {
                break missingId;
            }

            id = R.id.account_currency;
            TextView accountCurrency = ViewBindings.findChildViewById(view, id);
            if (accountCurrency == null) {
                break missingId;
            }

            id = R.id.account_current;
            // Lookups are typed by the receiving variable, so a view of the wrong class under this
            // id fails when it is assigned rather than returning null.
            FrameLayout accountCurrent = ViewBindings.findChildViewById(view, id);
            if (accountCurrent == null) {
                break missingId;
            }

            id = R.id.account_current_dot;
            ImageView accountCurrentDot = ViewBindings.findChildViewById(view, id);
            if (accountCurrentDot == null) {
                break missingId;
            }

            id = R.id.account_current_wave;
            ImageView accountCurrentWave = ViewBindings.findChildViewById(view, id);
            if (accountCurrentWave == null) {
                break missingId;
            }

            id = R.id.account_type_badge;
            TextView accountTypeBadge = ViewBindings.findChildViewById(view, id);
            if (accountTypeBadge == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; a bind called from a card binding
            // returns here before that card continues its own lookups.
            return new AccountCardHeaderBinding((ConstraintLayout) view, accountCashMarginBadge,
                    accountCode, accountCurrency, accountCurrent, accountCurrentDot, accountCurrentWave,
                    accountTypeBadge);
        }
        // Maps the failed id to its resource name, such as one ending in id/account_code, for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
