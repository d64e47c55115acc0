package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The ViewBinding for the {@code account_details_metric.xml} layout file.
 */
@SuppressWarnings("unused")
public final class AccountDetailsMetricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * container and the root refer to the same LinearLayout, since bind casts the bound view for
     * both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    private AccountDetailsMetricBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout {@code account_details_metric.xml} and returns
     * the generated {@link AccountDetailsMetricBinding} instance for this layout.
     */
    @NonNull
    public static AccountDetailsMetricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout {@code account_details_metric.xml} and attaches
     * it to the parent view as needed, returning a generated {@link AccountDetailsMetricBinding}
     * instance for this layout.
     */
    @NonNull
    public static AccountDetailsMetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.account_details_metric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code view} to a generated {@link AccountDetailsMetricBinding}
     * instance and returns it.
     */
    @NonNull
    public static AccountDetailsMetricBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The root itself carries the container id, so it is cast directly rather than found
            // as a child; a root that is not a LinearLayout throws ClassCastException before any
            // lookup.
            LinearLayout container = (LinearLayout) view;

            // Only title and value are looked up, so only their ids can appear in the missing-view
            // message.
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

            // The same view is passed as both root and container.
            return new AccountDetailsMetricBinding((LinearLayout) view, container, title, value);
        }
        // id is the last one tried, title or value, whichever lookup failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
