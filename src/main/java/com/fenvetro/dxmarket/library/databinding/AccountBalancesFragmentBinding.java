/*
 * Binds the account balances screen: a header title and counter, an indication view, a load error
 * text, and a RecyclerView of metrics on a card background. The two inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then pass the root to bind. bind
 * resolves the six children in a fixed order and stops at the first one that is absent. It then
 * throws a NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_balances_fragment.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountBalancesFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
     * must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerCounter;

    @NonNull
    public final TextView headerTitleBalances;

    /**
     * Typed as the app's own DefaultIndicationViewImpl. The view found under indication_view is
     * assigned without a cast check, so a view of another class fails when it is assigned.
     */
    @NonNull
    public final DefaultIndicationViewImpl indicationView;

    @NonNull
    public final TextView loadErrorNotification;

    /**
     * List of metrics; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView metrics;

    @NonNull
    public final CardView metricsBg;

    private AccountBalancesFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView headerCounter, @NonNull TextView headerTitleBalances,
            @NonNull DefaultIndicationViewImpl indicationView, @NonNull TextView loadErrorNotification,
            @NonNull RecyclerView metrics, @NonNull CardView metricsBg) {
        this.rootView = rootView;
        this.headerCounter = headerCounter;
        this.headerTitleBalances = headerTitleBalances;
        this.indicationView = indicationView;
        this.loadErrorNotification = loadErrorNotification;
        this.metrics = metrics;
        this.metricsBg = metricsBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_fragment.xml} and returns
     * the generated {@link AccountBalancesFragmentBinding} instance for this layout.
     */
    @NonNull
    public static AccountBalancesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_balances_fragment.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountBalancesFragmentBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountBalancesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the inflated root;
        // attaching, when asked for, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.account_balances_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountBalancesFragmentBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountBalancesFragmentBinding bind(@NonNull View view) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path below,
        // with id holding the id that failed.
        missingId: {
            id = R.id.header_counter;
            TextView headerCounter = ViewBindings.findChildViewById(view, id);
            if (headerCounter == null) {
                break missingId;
            }

            id = R.id.header_title_balances;
            TextView headerTitleBalances = ViewBindings.findChildViewById(view, id);
            if (headerTitleBalances == null) {
                break missingId;
            }

            id = R.id.indication_view;
            DefaultIndicationViewImpl indicationView = ViewBindings.findChildViewById(view, id);
            if (indicationView == null) {
                break missingId;
            }

            id = R.id.load_error_notification;
            TextView loadErrorNotification = ViewBindings.findChildViewById(view, id);
            if (loadErrorNotification == null) {
                break missingId;
            }

            id = R.id.metrics;
            // ViewBindings.findChildViewById searches the children of view, not view itself, so
            // the root's own id is never matched here.
            RecyclerView metrics = ViewBindings.findChildViewById(view, id);
            if (metrics == null) {
                break missingId;
            }

            id = R.id.metrics_bg;
            CardView metricsBg = ViewBindings.findChildViewById(view, id);
            if (metricsBg == null) {
                break missingId;
            }

            // Built only once every field has been found, which keeps the @NonNull fields
            // truthful.
            return new AccountBalancesFragmentBinding((ConstraintLayout) view, headerCounter,
                    headerTitleBalances, indicationView, loadErrorNotification, metrics, metricsBg);
        }
        // Converts the failed numeric id into its resource name so the exception message says
        // which view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
