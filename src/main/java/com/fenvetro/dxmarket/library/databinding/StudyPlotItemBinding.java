/*
 * Holds typed references to the color swatch and name label inside one inflated plot item layout.
 * inflate builds the layout and hands its root to bind, which resolves both children by ID in a
 * fixed order and fails fast on the first one that is missing. getRoot returns the FrameLayout
 * root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

/**
 * \brief Study UI plot item view binding.
 */
public final class StudyPlotItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * \brief Plot color view.
     */
    @NonNull
    public final MultiColorView studyPlotColor;

    /**
     * \brief Plot name view.
     */
    @NonNull
    public final TextView studyPlotName;

    private StudyPlotItemBinding(@NonNull FrameLayout rootView,
            @NonNull MultiColorView studyPlotColor, @NonNull TextView studyPlotName) {
        this.rootView = rootView;
        this.studyPlotColor = studyPlotColor;
        this.studyPlotName = studyPlotName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyPlotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyPlotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens separately so that bind gets the inflated root, not the parent, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.study_plot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyPlotItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block via break skips the constructor and falls through to the
        // error path with id still set to the lookup that failed. For example, it holds
        // R.id.study_plot_name when only the name label is absent.
        missingId: {
            id = R.id.study_plot_color;
            MultiColorView studyPlotColor = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotColor == null) {
                break missingId;
            }

            id = R.id.study_plot_name;
            TextView studyPlotName = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotName == null) {
                break missingId;
            }

            // The root is cast without a type check, so bind must be given the root of this
            // layout, a FrameLayout.
            return new StudyPlotItemBinding((FrameLayout) rootView, studyPlotColor, studyPlotName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
