/*
 * View binding for a layout whose root is a ConstraintLayout holding a TextView and a
 * PipsTextView. inflate creates the view without attaching it, optionally adds it to the parent,
 * and then binds it. bind looks up both children by ID and fails fast if either is missing. root
 * and container refer to the same root view.
 */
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

import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class PipsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final PipsTextView pipsView;

    @NonNull
    public final ConstraintLayout container;

    public PipsLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull PipsTextView pipsView,
            @NonNull ConstraintLayout container
    ) {
        this.root = rootView;
        this.textView = textView;
        this.pipsView = pipsView;
        this.container = container;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PipsLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Inflating with attachToRoot false makes the call return the inflated layout root rather
        // than the parent, while still using the parent for layout parameters; attaching is done
        // separately below.
        View view = inflater.inflate(LayoutIds.pipsLayout, parent, false);
        if (attachToRoot) {
            // parent must be non-null whenever attachToRoot is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PipsLayoutBinding bind(@NonNull View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, IdResources.textViewId);
        // A missing child throws NullPointerException whose message carries the full resource name
        // of the missing ID, so the broken layout can be identified.
        if (textView == null) {
            int missingId = IdResources.textViewId;
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: " + missingName);
        }
        PipsTextView pipsView = ViewBindings.findChildViewById(rootView, IdResources.pipsTextViewId);
        if (pipsView == null) {
            int missingId = IdResources.pipsTextViewId;
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: " + missingName);
        }
        // The root itself must be a ConstraintLayout or this cast throws ClassCastException; root
        // and container receive the same object.
        ConstraintLayout container = (ConstraintLayout) rootView;
        return new PipsLayoutBinding((ConstraintLayout) rootView, textView, pipsView, container);
    }
}
