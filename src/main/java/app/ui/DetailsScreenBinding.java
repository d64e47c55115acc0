/*
 * Typed view holder for a details screen whose root is a ConstraintLayout. The static bind method
 * looks up each required child by id, one after another. It then either builds an instance holding
 * every view plus a nested DetailsContentBinding, or throws naming the first id it could not find.
 * Instances are immutable: every field is final and set once by the constructor, and getRoot
 * returns the view that bind was given.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;

public final class DetailsScreenBinding implements ViewBinding {
    public final LinearLayout container;

    /**
     * Button found under IdResources.primaryButton; secondaryButton below is looked up separately
     * under its own id.
     */
    public final Button primaryButton;

    public final CardContentView cardContent;

    public final DetailsChartHeader chartHeader;

    public final DynamicContentBlocksView contentBlocks;

    public final DefaultIndicationViewImpl indicationView;

    public final DetailsProtectionView protectionView;

    public final Button secondaryButton;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * Nested binding built from the child view found under IdResources.content, not a direct view
     * reference.
     */
    public final DetailsContentBinding contentBinding;

    /**
     * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views as given without checking them; bind only reaches this call after every
     * looked-up view came back non-null.
     */
    public DetailsScreenBinding(
            ConstraintLayout rootLayout,
            LinearLayout container,
            Button primaryButton,
            CardContentView cardContent,
            DetailsChartHeader chartHeader,
            DynamicContentBlocksView contentBlocks,
            DefaultIndicationViewImpl indicationView,
            DetailsProtectionView protectionView,
            Button secondaryButton,
            NestedScrollView scrollView,
            Toolbar toolbar,
            DetailsContentBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.primaryButton = primaryButton;
        this.cardContent = cardContent;
        this.chartHeader = chartHeader;
        this.contentBlocks = contentBlocks;
        this.indicationView = indicationView;
        this.protectionView = protectionView;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the lookup order decides which id
     * is reported when several are absent. ViewBindings.findChildViewById searches the given
     * view's children and returns null when nothing matches.
     */
    public static DetailsScreenBinding bind(View view) {
        // id is reassigned before every lookup so that, on failure, it still holds the id that
        // returned null. For example, if only the toolbar is missing, every check up to the scroll
        // view passes and id ends as IdResources.toolbar.
        int id = IdResources.container;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = IdResources.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = IdResources.cardContent;
                CardContentView cardContent = ViewBindings.findChildViewById(view, id);
                if (cardContent != null) {
                    id = IdResources.chartHeader;
                    DetailsChartHeader chartHeader = ViewBindings.findChildViewById(view, id);
                    if (chartHeader != null) {
                        id = IdResources.contentBlocks;
                        DynamicContentBlocksView contentBlocks = ViewBindings.findChildViewById(view, id);
                        if (contentBlocks != null) {
                            id = IdResources.indicationView;
                            DefaultIndicationViewImpl indicationView = ViewBindings.findChildViewById(view, id);
                            if (indicationView != null) {
                                id = IdResources.protectionView;
                                DetailsProtectionView protectionView = ViewBindings.findChildViewById(view, id);
                                if (protectionView != null) {
                                    id = IdResources.secondaryButton;
                                    Button secondaryButton = ViewBindings.findChildViewById(view, id);
                                    if (secondaryButton != null) {
                                        id = IdResources.scrollView;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = IdResources.toolbar;
                                            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                id = IdResources.content;
                                                // Only the root view under IdResources.content is
                                                // fetched here; turning it into a binding is left to
                                                // DetailsContentBinding.bind.
                                                View contentBindingRoot = ViewBindings.findChildViewById(view, id);
                                                if (contentBindingRoot != null) {
                                                    DetailsContentBinding contentBinding = DetailsContentBinding.bind(contentBindingRoot);
                                                    return new DetailsScreenBinding(
                                                            (ConstraintLayout) view,
                                                            container,
                                                            primaryButton,
                                                            cardContent,
                                                            chartHeader,
                                                            contentBlocks,
                                                            indicationView,
                                                            protectionView,
                                                            secondaryButton,
                                                            scrollView,
                                                            toolbar,
                                                            contentBinding);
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

        // Reached when any lookup returns null. getResourceName turns the last id into its
        // resource name, so the NullPointerException names the missing view instead of surfacing
        // later as a bare null dereference.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
