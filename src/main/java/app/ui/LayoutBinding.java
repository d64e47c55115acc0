/*
 * View binding for a LinearLayout screen holding a header, a submit button, a progress bar and a
 * bottom panel. bind looks the four children up by id in a fixed order, binding the header and
 * bottom panel through their own binding classes. It throws on the first child it cannot find.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinding implements ViewBinding {
    public final LinearLayoutBinding bottomPanel;
    public final HeaderBinding header;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final Button submitButton;

    public LayoutBinding(LinearLayout linearLayout, HeaderBinding headerBinding, Button button, ProgressBar progressBar, LinearLayoutBinding linearLayoutBinding) {
        this.rootView = linearLayout;
        this.header = headerBinding;
        this.submitButton = button;
        this.progressBar = progressBar;
        this.bottomPanel = linearLayoutBinding;
    }

    public static LayoutBinding bind(View view) {
        // id is reassigned before each lookup so that, when one fails, the error names the
        // resource that was missing.
        int id = IdResources.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(headerView);
            id = IdResources.submitButton;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = IdResources.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = IdResources.bottomPanel;
                    View bottomView = ViewBindings.findChildViewById(view, id);
                    if (bottomView != null) {
                        // The root view is cast to LinearLayout, so passing another view type
                        // throws ClassCastException.
                        return new LayoutBinding((LinearLayout) view, headerBinding, button, progressBar, LinearLayoutBinding.bind(bottomView));
                    }
                }
            }
        }
        // Reached only after a lookup returns null. Example: with the header and button present
        // but no progress bar, id still holds IdResources.progressBar, and that resource name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
