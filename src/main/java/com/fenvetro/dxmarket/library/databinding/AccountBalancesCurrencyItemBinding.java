/*
 * Binds the views of one currency row in the account balances screen: a currency label, two column
 * guidelines, and three nested metric blocks. Each nested block is wrapped in its own
 * AccountBalancesMetricItemBinding. Both inflate overloads end in bind, and callers can also call
 * bind on a view that already exists. bind looks up every required child by id and binds the
 * nested blocks as it finds them. It builds the instance only after every lookup succeeds, so a
 * returned binding never has a null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_balances_currency_item.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountBalancesCurrencyItemBinding implements ViewBinding {
    /**
     * Private root of the bound hierarchy, exposed through getRoot. bind casts the passed view to
     * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wrapper for the included block with id allocated_funds; its own title and value text views
     * are reached through it.
     */
    @NonNull
    public final AccountBalancesMetricItemBinding allocatedFunds;

    @NonNull
    public final AccountBalancesMetricItemBinding availableFunds;

    @NonNull
    public final AccountBalancesMetricItemBinding balance;

    @NonNull
    public final TextView currency;

    @NonNull
    public final Guideline secondColumn;

    @NonNull
    public final Guideline thirdColumn;

    private AccountBalancesCurrencyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AccountBalancesMetricItemBinding allocatedFunds,
            @NonNull AccountBalancesMetricItemBinding availableFunds,
            @NonNull AccountBalancesMetricItemBinding balance, @NonNull TextView currency,
            @NonNull Guideline secondColumn, @NonNull Guideline thirdColumn) {
        this.rootView = rootView;
        this.allocatedFunds = allocatedFunds;
        this.availableFunds = availableFunds;
        this.balance = balance;
        this.currency = currency;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_currency_item.xml} and returns
     * the generated {@link AccountBalancesCurrencyItemBinding} instance for this layout.
     */
    @NonNull
    public static AccountBalancesCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row comes back detached and without layout params
        // taken from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_currency_item.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountBalancesCurrencyItemBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountBalancesCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. A non-null parent
        // then only supplies layout params, and inflate returns the row's own root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.account_balances_currency_item, parent, false);
        // attachToParent true requires a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountBalancesCurrencyItemBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountBalancesCurrencyItemBinding bind(@NonNull View view) {
        int id;
        // Each step stores its id in id before searching. When a lookup returns null and the code
        // breaks out of this labelled block, id still names the view that was missing.
        missingId: {
            id = R.id.allocated_funds;
            View allocatedFunds = ViewBindings.findChildViewById(view, id);
            if (allocatedFunds == null) {
                break missingId;
            }
            // The nested binding is built at once, so if the included block lacks its own title or
            // value, its bind throws before the remaining ids here are checked.
            AccountBalancesMetricItemBinding binding_allocatedFunds = AccountBalancesMetricItemBinding.bind(allocatedFunds);

            id = R.id.available_funds;
            View availableFunds = ViewBindings.findChildViewById(view, id);
            if (availableFunds == null) {
                break missingId;
            }
            AccountBalancesMetricItemBinding binding_availableFunds = AccountBalancesMetricItemBinding.bind(availableFunds);

            id = R.id.balance;
            View balance = ViewBindings.findChildViewById(view, id);
            if (balance == null) {
                break missingId;
            }
            AccountBalancesMetricItemBinding binding_balance = AccountBalancesMetricItemBinding.bind(balance);

            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(view, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.second_column;
            Guideline secondColumn = ViewBindings.findChildViewById(view, id);
            if (secondColumn == null) {
                break missingId;
            }

            id = R.id.third_column;
            Guideline thirdColumn = ViewBindings.findChildViewById(view, id);
            if (thirdColumn == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the three metric blocks are passed as
            // their wrappers, not as raw views.
            return new AccountBalancesCurrencyItemBinding((ConstraintLayout) view, binding_allocatedFunds,
                    binding_availableFunds, binding_balance, currency, secondColumn, thirdColumn);
        }
        // Resources.getResourceName turns the failed id into a readable name of the form
        // package:id/entry. For example, a missing currency label yields a message ending in
        // id/currency.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
