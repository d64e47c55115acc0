/*
 * View binding for the watchlist screen layout: inflate builds the layout and bind resolves each
 * required child view by ID into final fields in one pass. bind checks the children in a fixed
 * order and stops at the first one missing, throwing with that view's resource name. bind
 * therefore returns a binding only when all twelve children were found and the root is a
 * LinearLayout. Fields are set once in the constructor, and callers read them directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistScreenBinding implements ViewBinding {
    public final ImageButton actionButton;
    public final TextView caption;
    public final ConstraintLayout contentLayout;
    public final TextView footer;
    public final CardView footerCard;
    public final CardView headerCard;
    public final ImageView icon;
    public final RecyclerView itemsList;
    public final TextView primaryLabel;
    public final LinearLayout root;
    public final TextView secondaryLabel;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Stores the views as given; it does no lookup or null checks, which bind performs before
     * calling it.
     */
    public WatchlistScreenBinding(LinearLayout root, TextView title, ConstraintLayout contentLayout, ImageButton actionButton, CardView headerCard, TextView subtitle, RecyclerView itemsList, TextView primaryLabel, TextView secondaryLabel, ImageView icon, TextView caption, TextView footer, CardView footerCard) {
        this.root = root;
        this.title = title;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.headerCard = headerCard;
        this.subtitle = subtitle;
        this.itemsList = itemsList;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.icon = icon;
        this.caption = caption;
        this.footer = footer;
        this.footerCard = footerCard;
    }

    /**
     * Looks up each child among the descendants of rootView by ID and casts it to its expected
     * widget type; a view of another type throws ClassCastException rather than the missing-view
     * error.
     */
    public static WatchlistScreenBinding bind(View rootView) {
        String resourceName;
        // id is reassigned before every lookup, so when a lookup returns null the fall-through
        // below still holds the ID that failed. Example: if title and content_layout are found but
        // action_button is missing, id equals IdResources.action_button and the message names that
        // resource.
        int id = IdResources.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = IdResources.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = IdResources.action_button;
                ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = IdResources.header_card;
                    CardView headerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (headerCard != null) {
                        id = IdResources.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = IdResources.items_list;
                            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (itemsList != null) {
                                id = IdResources.primary_label;
                                TextView primaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (primaryLabel != null) {
                                    id = IdResources.secondary_label;
                                    TextView secondaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryLabel != null) {
                                        id = IdResources.icon;
                                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (icon != null) {
                                            id = IdResources.caption;
                                            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (caption != null) {
                                                id = IdResources.footer;
                                                TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (footer != null) {
                                                    id = IdResources.footer_card;
                                                    CardView footerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                    if (footerCard != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root itself is cast to LinearLayout last.
                                                        return new WatchlistScreenBinding((LinearLayout) rootView, title, contentLayout, actionButton, headerCard, subtitle, itemsList, primaryLabel, secondaryLabel, icon, caption, footer, footerCard);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is appended to the fixed
        // message; the NullPointerException reports a layout that lacks a required view.
        resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WatchlistScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout parameters;
        // attaching is done explicitly below, and bind always receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(LayoutIds.watchlist_screen, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
