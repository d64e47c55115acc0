/*
 * View binding for a LinearLayout that holds an action button, a list and two text views. bind
 * finds each required child by ID and fails fast when one is missing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding implements ViewBinding {

    public final ImageButton actionButton;

    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    public ListLayoutBinding(LinearLayout linearLayout, ImageButton imageButton, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.actionButton = imageButton;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ListLayoutBinding bind(View view) {
        // i always holds the ID of the view currently being looked up, so on failure the message
        // names the first missing one. For example, a missing recyclerView yields its resource
        // name even though actionButton was found.
        int i = IdResources.actionButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = IdResources.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = IdResources.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = IdResources.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root view itself is cast to LinearLayout, so binding a root of any
                        // other type throws ClassCastException.
                        return new ListLayoutBinding((LinearLayout) view, imageButton, recyclerView, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception carries the resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
