/*
 * View binding for the watchlist layout: bind looks up seven required children of a root view by
 * ID and wraps them with the root, inflate creates the layout and then binds it, and getRoot
 * returns the root. The root must come from the matching layout, because bind casts it to
 * ConstraintLayout and casts two children to Guideline. Any missing child makes bind throw instead
 * of returning a partial binding, so every field of a built binding refers to a found view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final Guideline constraintGuidelineRight;
    public final Guideline constraintGuidelineRight2;
    public final TextView deleteText;
    public final TextView derivativeText;
    public final TextView nameText;
    public final TextView summaryText;
    public final TextView updateText;

    public WatchlistLayoutBinding(ConstraintLayout rootView,
                                  Guideline constraintGuidelineRight,
                                  Guideline constraintGuidelineRight2,
                                  TextView deleteText,
                                  TextView derivativeText,
                                  TextView nameText,
                                  TextView summaryText,
                                  TextView updateText) {
        this.rootView = rootView;
        this.constraintGuidelineRight = constraintGuidelineRight;
        this.constraintGuidelineRight2 = constraintGuidelineRight2;
        this.deleteText = deleteText;
        this.derivativeText = derivativeText;
        this.nameText = nameText;
        this.summaryText = summaryText;
        this.updateText = updateText;
    }

    /**
     * Children are looked up in a fixed order, and id is set before each lookup, so when a lookup
     * returns null the nested checks fall through with id still naming that view. For example, if
     * delete_text is absent, both guidelines are found, id is left at IdResources.delete_text and
     * the exception message names that resource.
     */
    public static WatchlistLayoutBinding bind(View view) {
        int id = IdResources.constraint_guideline_right;
        View constraintGuidelineRight = ViewBindings.findChildViewById(view, id);
        if (constraintGuidelineRight != null) {
            id = IdResources.constraint_guideline_right_2;
            View constraintGuidelineRight2 = ViewBindings.findChildViewById(view, id);
            if (constraintGuidelineRight2 != null) {
                id = IdResources.delete_text;
                TextView deleteText = ViewBindings.findChildViewById(view, id);
                if (deleteText != null) {
                    id = IdResources.derivative_text;
                    TextView derivativeText = ViewBindings.findChildViewById(view, id);
                    if (derivativeText != null) {
                        id = IdResources.name_text;
                        TextView nameText = ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            id = IdResources.summary_text;
                            TextView summaryText = ViewBindings.findChildViewById(view, id);
                            if (summaryText != null) {
                                id = IdResources.update_text;
                                TextView updateText = ViewBindings.findChildViewById(view, id);
                                if (updateText != null) {
                                    // Throws ClassCastException if the root is not a
                                    // ConstraintLayout or a guideline ID resolves to a view of
                                    // another type.
                                    return new WatchlistLayoutBinding((ConstraintLayout) view,
                                            (Guideline) constraintGuidelineRight,
                                            (Guideline) constraintGuidelineRight2,
                                            deleteText,
                                            derivativeText,
                                            nameText,
                                            summaryText,
                                            updateText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflating with attachToRoot false makes inflate return the new layout root, which bind
     * needs, instead of the parent; the root is then added by hand when requested, and with
     * attachToParent true a null parent throws NullPointerException at addView.
     */
    public static WatchlistLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.watchlist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
