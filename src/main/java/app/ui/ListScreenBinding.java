/*
 * View binding for a list screen. bind takes an inflated root that must be a ConstraintLayout,
 * finds the add button and the list by ID, and returns a binding that holds those views.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final FloatingActionButton addButton;

    public final RecyclerView list;

    public final ConstraintLayout contentLayout;

    /**
     * The constructor takes contentLayout second, but bind passes the same root view for both
     * layouts.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, FloatingActionButton addButton, RecyclerView list) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.addButton = addButton;
        this.list = list;
    }

    public static ListScreenBinding bind(View view) {
        // The cast throws ClassCastException when the root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID looked up last, so the exception below names the first view that
        // was missing: the button if absent, otherwise the list.
        int id = R.id.addButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
        if (floatingActionButton != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new ListScreenBinding(constraintLayout, constraintLayout, floatingActionButton, recyclerView);
            }
        }
        // Reached when either lookup returns null; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
