/*
 * Binds the study settings layout, holding typed references to its nine required child views under
 * a ConstraintLayout root. inflate creates the layout and passes its root to bind, which resolves
 * every child by ID in a fixed order and aborts with an exception at the first one missing. A
 * binding is therefore never built with a null field, and its final fields stay tied to the views
 * found when it was created.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.dxmarket.library.R;

/**
 * \brief Study UI settings view binding.
 */
public final class StudySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container found under the generated ID linearLayout2. bind requires it like every other
     * child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * \brief Mock chart view.
     */
    @NonNull
    public final MockChartView mockChart;

    /**
     * \brief Scroll view.
     */
    @NonNull
    public final NestedScrollView orderDetailsScrollView;

    /**
     * \brief Study options title.
     */
    @NonNull
    public final TextView studyOptionsTitle;

    /**
     * \brief Plot style parameters view.
     */
    @NonNull
    public final GridLayout studyPlotsParameters;

    /**
     * \brief Plot style container.
     */
    @NonNull
    public final LinearLayout studyPlotsStyles;

    /**
     * \brief Plot title.
     */
    @NonNull
    public final TextView studyPlotsTitle;

    /**
     * \brief Study delete button.
     */
    @NonNull
    public final Button studySettingsDelete;

    /**
     * \brief Study reset button.
     */
    @NonNull
    public final Button studySettingsReset;

    private StudySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout2, @NonNull MockChartView mockChart,
            @NonNull NestedScrollView orderDetailsScrollView, @NonNull TextView studyOptionsTitle,
            @NonNull GridLayout studyPlotsParameters, @NonNull LinearLayout studyPlotsStyles,
            @NonNull TextView studyPlotsTitle, @NonNull Button studySettingsDelete,
            @NonNull Button studySettingsReset) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.mockChart = mockChart;
        this.orderDetailsScrollView = orderDetailsScrollView;
        this.studyOptionsTitle = studyOptionsTitle;
        this.studyPlotsParameters = studyPlotsParameters;
        this.studyPlotsStyles = studyPlotsStyles;
        this.studyPlotsTitle = studyPlotsTitle;
        this.studySettingsDelete = studySettingsDelete;
        this.studySettingsReset = studySettingsReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand if asked, so bind always receives this
        // layout's root. A parent is required only when attachToParent is true.
        View root = inflater.inflate(R.layout.study_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in a fixed order, and the first null breaks out with id naming that
        // view. If mock_chart is absent, linearLayout2 has already been found, nothing after
        // mock_chart is searched, and the exception carries the resource name of mock_chart.
        missingId: {
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.mock_chart;
            MockChartView mockChart = ViewBindings.findChildViewById(rootView, id);
            if (mockChart == null) {
                break missingId;
            }

            id = R.id.order_details_scroll_view;
            NestedScrollView orderDetailsScrollView =
                    ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsScrollView == null) {
                break missingId;
            }

            id = R.id.study_options_title;
            TextView studyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (studyOptionsTitle == null) {
                break missingId;
            }

            id = R.id.study_plots_parameters;
            GridLayout studyPlotsParameters = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotsParameters == null) {
                break missingId;
            }

            id = R.id.study_plots_styles;
            LinearLayout studyPlotsStyles = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotsStyles == null) {
                break missingId;
            }

            id = R.id.study_plots_title;
            TextView studyPlotsTitle = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotsTitle == null) {
                break missingId;
            }

            id = R.id.study_settings_delete;
            Button studySettingsDelete = ViewBindings.findChildViewById(rootView, id);
            if (studySettingsDelete == null) {
                break missingId;
            }

            id = R.id.study_settings_reset;
            Button studySettingsReset = ViewBindings.findChildViewById(rootView, id);
            if (studySettingsReset == null) {
                break missingId;
            }

            // All nine references are non-null here. Only the root cast can still fail, with
            // ClassCastException if the view is not a ConstraintLayout.
            return new StudySettingsBinding((ConstraintLayout) rootView, linearLayout2, mockChart,
                    orderDetailsScrollView, studyOptionsTitle, studyPlotsParameters,
                    studyPlotsStyles, studyPlotsTitle, studySettingsDelete, studySettingsReset);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name, so the failure
        // points at the layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
