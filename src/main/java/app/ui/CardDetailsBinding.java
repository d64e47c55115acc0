/*
 * Holds typed references to the views of a card details layout, so callers reach them without
 * repeated id lookups. The static bind method is the entry point. It searches the given root for
 * each required child id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. On success it passes all found views, plus a nested binding built from
 * the included layout, to the constructor. Every field is final and set only there, so a new view
 * tree needs a new bind call.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;

/**
 * The ViewBinding contract requires getRoot; here the root is the ConstraintLayout passed to bind.
 */
public final class CardDetailsBinding implements ViewBinding {
    public final Button primaryButton;
    public final CardContentView cardContent;
    public final DetailsChartHeader chartHeader;
    public final ConstraintLayout rootView;
    public final DefaultIndicationViewImpl indicationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button secondaryButton;
    /**
     * There are two DynamicContentBlocksView fields. The constructor fills topBlocks and
     * bottomBlocks by argument position, not by name.
     */
    public final DynamicContentBlocksView topBlocks;
    public final TextView valueView;
    public final TextView valueLabelView;
    public final DynamicContentBlocksView bottomBlocks;
    public final TextView footerView;
    public final TextView footerLabelView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /**
     * Nested binding created by IncludedBinding.bind from the view found under includedLayout, so
     * the included views are reached through this field.
     */
    public final IncludedBinding includedBinding;

    /**
     * Declared apart from the others, but its id is the first one bind checks.
     */
    public final LinearLayout contentLayout;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are assigned purely by position. Several share a type: two Buttons, six TextViews
     * and two DynamicContentBlocksViews. Swapping two of the same type still compiles but wires
     * the wrong view to a field; for example, passing valueLabelView before valueView would put
     * values in the label's slot.
     */
    public CardDetailsBinding(
            ConstraintLayout rootView,
            LinearLayout linearLayout,
            Button button,
            CardContentView cardContentView,
            DetailsChartHeader detailsChartHeader,
            DefaultIndicationViewImpl defaultIndicationViewImpl,
            TextView titleView,
            TextView subtitleView,
            Button secondaryButton,
            DynamicContentBlocksView dynamicContentBlocksView,
            TextView valueView,
            TextView valueLabelView,
            DynamicContentBlocksView dynamicContentBlocksView2,
            TextView footerView,
            TextView footerLabelView,
            NestedScrollView nestedScrollView,
            Toolbar toolbar,
            IncludedBinding includedBinding
    ) {
        this.rootView = rootView;
        this.contentLayout = linearLayout;
        this.primaryButton = button;
        this.cardContent = cardContentView;
        this.chartHeader = detailsChartHeader;
        this.indicationView = defaultIndicationViewImpl;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.secondaryButton = secondaryButton;
        this.topBlocks = dynamicContentBlocksView;
        this.valueView = valueView;
        this.valueLabelView = valueLabelView;
        this.bottomBlocks = dynamicContentBlocksView2;
        this.footerView = footerView;
        this.footerLabelView = footerLabelView;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.includedBinding = includedBinding;
    }

    /**
     * The view must be the layout's root ConstraintLayout; any other root type passes every lookup
     * but fails at the cast below.
     */
    public static CardDetailsBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names exactly which view is missing.
        int i = IdResources.contentLayout;
        // findChildViewById searches beneath view and returns null when no match carries the id.
        // Its generic result is cast to the local's type, so a view of another class under this id
        // throws ClassCastException rather than giving null.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = IdResources.primaryButton;
            // primaryButton and secondaryButton are both Buttons, so only their separate ids keep
            // them apart.
            Button button = ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = IdResources.cardContent;
                CardContentView cardContentView = ViewBindings.findChildViewById(view, i);
                if (cardContentView != null) {
                    i = IdResources.chartHeader;
                    DetailsChartHeader detailsChartHeader = ViewBindings.findChildViewById(view, i);
                    if (detailsChartHeader != null) {
                        i = IdResources.indicationView;
                        DefaultIndicationViewImpl defaultIndicationViewImpl = ViewBindings.findChildViewById(view, i);
                        if (defaultIndicationViewImpl != null) {
                            i = IdResources.titleView;
                            TextView titleView = ViewBindings.findChildViewById(view, i);
                            if (titleView != null) {
                                i = IdResources.subtitleView;
                                TextView subtitleView = ViewBindings.findChildViewById(view, i);
                                if (subtitleView != null) {
                                    i = IdResources.secondaryButton;
                                    Button secondaryButton = ViewBindings.findChildViewById(view, i);
                                    if (secondaryButton != null) {
                                        i = IdResources.topBlocks;
                                        DynamicContentBlocksView topBlocks = ViewBindings.findChildViewById(view, i);
                                        if (topBlocks != null) {
                                            i = IdResources.valueView;
                                            TextView valueView = ViewBindings.findChildViewById(view, i);
                                            if (valueView != null) {
                                                i = IdResources.valueLabelView;
                                                TextView valueLabelView = ViewBindings.findChildViewById(view, i);
                                                if (valueLabelView != null) {
                                                    i = IdResources.bottomBlocks;
                                                    DynamicContentBlocksView bottomBlocks = ViewBindings.findChildViewById(view, i);
                                                    if (bottomBlocks != null) {
                                                        i = IdResources.footerView;
                                                        TextView footerView = ViewBindings.findChildViewById(view, i);
                                                        if (footerView != null) {
                                                            i = IdResources.footerLabelView;
                                                            TextView footerLabelView = ViewBindings.findChildViewById(view, i);
                                                            if (footerLabelView != null) {
                                                                i = IdResources.scrollView;
                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, i);
                                                                if (scrollView != null) {
                                                                    i = IdResources.toolbar;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                                                                    if (toolbar != null) {
                                                                        i = IdResources.includedLayout;
                                                                        // Looked up as a plain View because only its
                                                                        // children are needed, and the nested binding
                                                                        // handles those.
                                                                        View includedView = ViewBindings.findChildViewById(view, i);
                                                                        if (includedView != null) {
                                                                            // Runs only after every outer lookup has succeeded.
                                                                            IncludedBinding includedBinding = IncludedBinding.bind(includedView);
                                                                            // Argument order follows the constructor signature,
                                                                            // not the lookup order; the cast here is the only
                                                                            // check on the root's type.
                                                                            return new CardDetailsBinding(
                                                                                    (ConstraintLayout) view, linearLayout, button, cardContentView,
                                                                                    detailsChartHeader, defaultIndicationViewImpl,
                                                                                    titleView, subtitleView, secondaryButton,
                                                                                    topBlocks, valueView, valueLabelView,
                                                                                    bottomBlocks, footerView, footerLabelView,
                                                                                    scrollView, toolbar, includedBinding
                                                                            );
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if every view down to
        // scrollView exists but toolbar is absent, i equals IdResources.toolbar, the message names
        // that resource, and the views already found are dropped. getResourceName throws
        // Resources.NotFoundException instead if the id has no name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
