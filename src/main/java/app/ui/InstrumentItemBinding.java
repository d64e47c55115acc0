/*
 * View binding for an instrument list item: a LinearLayout root holding a title TextView and an
 * icon ImageView. inflate builds the view from LayoutIds.instrumentItem, adds it to the parent
 * when asked, then bind looks up both children by ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentItemBinding implements ViewBinding {
public final LinearLayout root;
public final TextView title;
public final ImageView icon;

public InstrumentItemBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
this.root = linearLayout;
this.title = textView;
this.icon = imageView;
}

@Override
public LinearLayout getRoot() {
return this.root;
}

public static InstrumentItemBinding bind(View view) {
// i tracks the ID being looked up, so the exception names the first child that was not found.
int i = IdResources.title;
TextView textView = ViewBindings.findChildViewById(view, i);
if (textView != null) {
i = IdResources.icon;
ImageView imageView = ViewBindings.findChildViewById(view, i);
if (imageView != null) {
return new InstrumentItemBinding((LinearLayout) view, textView, imageView);
}
}
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
}

public static InstrumentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
// Inflates with attachToRoot false and adds the view by hand when z is true, so the returned
// binding's root is the item view itself.
View inflate = layoutInflater.inflate(LayoutIds.instrumentItem, viewGroup, false);
if (z) {
viewGroup.addView(inflate);
}
return bind(inflate);
}
}
