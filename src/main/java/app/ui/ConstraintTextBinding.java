package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding over a constraint layout root holding two required text views.
 */
public final class ConstraintTextBinding implements ViewBinding {
    // Root view of the layout
    @NonNull public final ConstraintLayout root;

    // Views identified by IDs
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ConstraintTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate a layout using the given inflater and parent.
     *
     * Appends the newly-inflated view to the parent's children if attachToParent is
     * {@code true}.
     */
    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the binding, not the inflater, decides whether to
        // add the view; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.constraintText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Create a new bound view given the specified root view.
     *
     * Useful when the root view is already inflated.
     *
     * @param rootView Root view of the layout
     * @return a new bound view
     * @throws NullPointerException when a view from the list of IDs in the layout is missing
     */
    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // The id variable holds the last id looked up, so the exception names the first view that
        // was not found.
        int id = IdResources.firstTextId;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = IdResources.secondTextId;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                return new ConstraintTextBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        // Only reached when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
