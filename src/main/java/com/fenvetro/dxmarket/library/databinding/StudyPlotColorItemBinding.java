/*
 * Holds typed references to the three child views of one inflated plot-color item. Both inflate
 * overloads end in bind, which looks up each required child by ID, throws if any is absent, and
 * casts the root to SquareFrameLayout. The fields are final and set once in the private
 * constructor, so a binding stays tied to the views it was built with.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SquareFrameLayout;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

/**
 * \brief Study UI plot color item view binding.
 */
public final class StudyPlotColorItemBinding implements ViewBinding {
    /**
     * Root of the layout. It is the same view that was passed to bind, cast to SquareFrameLayout,
     * so bind throws ClassCastException if given a root of another type.
     */
    @NonNull
    private final SquareFrameLayout rootView;

    /**
     * \brief Plot color view.
     */
    @NonNull
    public final MultiColorView studyPlotItemColor;

    /**
     * \brief Indicates plot color is currently active.
     */
    @NonNull
    public final ImageView studyPlotItemCurrent;

    /**
     * \brief Indicates plot color is default color.
     */
    @NonNull
    public final View studyPlotItemDefault;

    private StudyPlotColorItemBinding(@NonNull SquareFrameLayout rootView,
            @NonNull MultiColorView studyPlotItemColor, @NonNull ImageView studyPlotItemCurrent,
            @NonNull View studyPlotItemDefault) {
        this.rootView = rootView;
        this.studyPlotItemColor = studyPlotItemColor;
        this.studyPlotItemCurrent = studyPlotItemCurrent;
        this.studyPlotItemDefault = studyPlotItemDefault;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyPlotColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyPlotColorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given. The parent only supplies
        // layout params, and attaching is done by hand below, so bind receives the inflated root
        // rather than the parent that an attached inflate would return. When attachToParent is
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.study_plot_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyPlotColorItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first missing view, and id always holds the ID just
        // tried, so the message below names exactly that view. For example, if the color view
        // exists but study_plot_item_current does not, the message names study_plot_item_current
        // and the default view is never searched.
        missingId: {
            id = R.id.study_plot_item_color;
            MultiColorView studyPlotItemColor = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemColor == null) {
                break missingId;
            }

            id = R.id.study_plot_item_current;
            ImageView studyPlotItemCurrent = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemCurrent == null) {
                break missingId;
            }

            id = R.id.study_plot_item_default;
            View studyPlotItemDefault = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemDefault == null) {
                break missingId;
            }

            return new StudyPlotColorItemBinding((SquareFrameLayout) rootView, studyPlotItemColor,
                    studyPlotItemCurrent, studyPlotItemDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
