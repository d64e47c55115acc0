/*
 * Configures a Toolbar from a DisplayItem and links a view's elevation to the scroll position of
 * another view. Both entry points return the view they were called on, and each has a $default
 * companion that fills omitted arguments from the bit mask.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarViewsKt {
    /**
     * Bit value 2 marks an omitted action; null then clears any navigation click listener.
     */
    public static Toolbar setupToolbar$default(Toolbar toolbar, DisplayItem displayItem, View.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            onClickListener = null;
        }
        return ToolbarViewsKt.setupToolbar(toolbar, displayItem, onClickListener);
    }

    public static final Toolbar setupToolbar(Toolbar toolbar, DisplayItem configuration, View.OnClickListener action) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Clearing children and title first keeps repeated calls from stacking custom views or
        // leaving a stale title.
        toolbar.removeAllViews();
        toolbar.setTitle(null);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden toolbar takes no space.
        toolbar.setVisibility(configuration.isVisible() ? 0 : 8);
        toolbar.setBackground(configuration.getBadgeIcon(toolbar.getContext()));
        // An enabled item shows its own created view; otherwise only its title is shown.
        if (configuration.isEnabled()) {
            toolbar.addView(configuration.createView(toolbar.getContext()));
        }
        else {
            toolbar.setTitle(configuration.getTitle());
        }
        toolbar.setNavigationIcon(configuration.getIcon(toolbar.getContext()));
        toolbar.setNavigationOnClickListener(action);
        return toolbar;
    }

    public static View attachElevationScroll$default(View view, View view2, float f, int i, Object obj) {
        if ((i & 2) != 0) {
            // An omitted elevation is read from the defaultElevation dimension, in pixels.
            f = view.getContext().getResources().getDimension(DimenResources.defaultElevation);
        }
        return ToolbarViewsKt.attachElevationScroll(view, view2, f);
    }

    public static final View attachElevationScroll(View view, View scrollableView, float elevation) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // List views report scrolling through OnScrollListener, other views through
        // setOnScrollChangeListener; a null scrollable view gets no listener and the elevation is
        // left as is.
        if (scrollableView instanceof AbsListView) {
            ((AbsListView)scrollableView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView listView, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    Float elevation3 = elevation;
                    // Elevated only while the list can still scroll up
                    boolean b = listView != null && listView.canScrollVertically(-1);
                    // The elevation is either the full value or 0: at the top of the list, or with
                    // a null list, the test is false and v stays 0.
                    float v = 0.0f;
                    Float valueOf = null;
                    if (b) {
                        valueOf = elevation3;
                    }
                    if (valueOf != null) {
                        v = valueOf.floatValue();
                    }
                    view.setElevation(v);
                }
            });
        }
        else if (scrollableView != null) {
            scrollableView.setOnScrollChangeListener((scrolled, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    updateElevationOnScroll$lambda$2(view, elevation, scrolled, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        return view;
    }

    /**
     * For non-list views the test is scrollY > 0: scrollY 0 gives elevation 0, scrollY 12 gives
     * the full elevation.
     */
    public static final void updateElevationOnScroll$lambda$2(View view, float $elevation, View $this$setOnScrollChangeListener, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean b = scrollY > 0;
        float v2 = 0.0f;
        Float valueOf = null;
        if (b) {
            valueOf = $elevation;
        }
        if (valueOf != null) {
            v2 = valueOf.floatValue();
        }
        view.setElevation(v2);
    }
}
