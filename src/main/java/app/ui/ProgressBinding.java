/*
 * Binds an already inflated progress layout. bind finds the header, button, title, subtitle and
 * progress bar by ID under the root and returns them in one holder whose root is the LinearLayout
 * itself. The header view is wrapped in its own nested HeaderBinding.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
    // Root view of the layout
    @NonNull public final LinearLayout root;

    // Views identified by IDs
    @NonNull public final HeaderBinding header;
    @NonNull public final Button button;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ProgressBar progressBar;

    public ProgressBinding(
            @NonNull LinearLayout root,
            @NonNull HeaderBinding header,
            @NonNull Button button,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.header = header;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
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
    public static ProgressBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, so when a lookup returns null the failure
        // path below names exactly that view.
        int id = IdResources.headerId;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The header subtree gets its own binding before the remaining lookups continue.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = IdResources.buttonId;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = IdResources.titleId;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = IdResources.subtitleId;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = IdResources.progressId;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            // The cast requires the root to be a LinearLayout; any other root type
                            // throws ClassCastException instead of the missing-view error.
                            return new ProgressBinding((LinearLayout) rootView, header, button, titleText, subtitleText, progressBar);
                        }
                    }
                }
            }
        }
        // Example: if every view before the subtitle is found but the subtitle is missing, id is
        // subtitleId and the message ends with that ID's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
