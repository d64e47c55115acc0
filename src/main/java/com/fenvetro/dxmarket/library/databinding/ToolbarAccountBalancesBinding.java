/*
 * Binds the toolbar layout that shows an account code, a cash type and a platform type as three
 * text views under a ConstraintLayout root. inflate builds the layout and delegates to bind, which
 * finds each text view by ID in turn and throws on the first absent one. Otherwise bind returns a
 * binding whose fields are set once and never change.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * \brief Toolbar account balances view binding.
 */
public final class ToolbarAccountBalancesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other two text fields, this one is required, so a layout without it cannot be
     * bound.
     */
    @NonNull
    public final TextView accountCode;

    @NonNull
    public final TextView cashType;

    @NonNull
    public final TextView platformType;

    private ToolbarAccountBalancesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountCode, @NonNull TextView cashType,
            @NonNull TextView platformType) {
        this.rootView = rootView;
        this.accountCode = accountCode;
        this.cashType = cashType;
        this.platformType = platformType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarAccountBalancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarAccountBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then attaches manually if requested, so bind works on the inflated
        // root and not on the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_account_balances, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarAccountBalancesBinding bind(@NonNull View rootView) {
        int id;
        // Checks run account_code, cash_type, then platform_type. id is overwritten before each
        // lookup, so the error path reports the one that returned null, for example cash_type when
        // only that view is missing.
        missingId: {
            id = R.id.account_code;
            TextView accountCode = ViewBindings.findChildViewById(rootView, id);
            if (accountCode == null) {
                break missingId;
            }

            id = R.id.cash_type;
            TextView cashType = ViewBindings.findChildViewById(rootView, id);
            if (cashType == null) {
                break missingId;
            }

            id = R.id.platform_type;
            TextView platformType = ViewBindings.findChildViewById(rootView, id);
            if (platformType == null) {
                break missingId;
            }

            return new ToolbarAccountBalancesBinding((ConstraintLayout) rootView, accountCode,
                    cashType, platformType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
