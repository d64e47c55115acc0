/*
 * A view binding that finds the symbol text view and the pips view under a ConstraintLayout root
 * and keeps them as fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class SymbolPipsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final PipsTextView pipsView;
    public final TextView textView;

    public SymbolPipsBinding(ConstraintLayout rootLayout, TextView textView, PipsTextView pipsView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.pipsView = pipsView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static SymbolPipsBinding bind(View view) {
        int id = IdResources.symbolText;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int id2 = IdResources.symbolPips;
            PipsTextView pipsView = ViewBindings.findChildViewById(view, id2);
            if (pipsView != null) {
                // The view passed in must itself be a ConstraintLayout, or the cast fails.
                return new SymbolPipsBinding((ConstraintLayout) view, textView, pipsView);
            }
            // id tracks the first missing view: if the text view exists but the pips view does
            // not, id becomes symbolPips and the exception names that resource.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
