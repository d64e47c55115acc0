/*
 * View binding for a LinearLayout root that holds two child LinearLayouts. bind looks up both
 * children by ID and builds the binding, or throws naming the first ID that is missing.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearLayoutBinding
implements ViewBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout secondLayout;

    public LinearLayoutBinding(LinearLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public static LinearLayoutBinding bind(View view) {
        int id;
        LinearLayout firstLayout;
        // id always holds the lookup in progress, so after a failed lookup it names the view that
        // was not found.
        if ((firstLayout = (LinearLayout)ViewBindings.findChildViewById(view, id = IdResources.firstLayout)) != null) {
            LinearLayout secondLayout;
            if ((secondLayout = (LinearLayout)ViewBindings.findChildViewById(view, id = IdResources.secondLayout)) != null) {
                // The root view itself is cast, so bind must be given the LinearLayout root.
                return new LinearLayoutBinding((LinearLayout)view, firstLayout, secondLayout);
            }
        }
        // The message uses the resource name of the missing ID rather than its number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
