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
 * The ViewBinding for the {@code account_balances_metric_item.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountBalancesMetricItemBinding implements ViewBinding {
    /**
     * This binding is also created by AccountBalancesCurrencyItemBinding for its three included
     * metric rows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    private AccountBalancesMetricItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_metric_item.xml} and returns
     * the generated {@link AccountBalancesMetricItemBinding} instance for this layout.
     */
    @NonNull
    public static AccountBalancesMetricItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_metric_item.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountBalancesMetricItemBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountBalancesMetricItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.account_balances_metric_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountBalancesMetricItemBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountBalancesMetricItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The ids title and value are shared names, so findChildViewById searches only under
            // this view and finds the ones in this row rather than in sibling rows.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }

            // A non-ConstraintLayout root passed here causes ClassCastException after both lookups
            // succeed.
            return new AccountBalancesMetricItemBinding((ConstraintLayout) view, title, value);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
