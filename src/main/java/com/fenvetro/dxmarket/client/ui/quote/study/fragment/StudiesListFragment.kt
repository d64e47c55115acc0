package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.dxmarket.library.R.drawable as AuroraResourceIds
import app.ui.ChartStudyViewModel
import androidx.annotation.DrawableRes
import app.IconTitleToolbarItem
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.IndicationScreen
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.StudiesListShownEvent
import app.applyStatusBarPadding
import app.bindToolbarItem
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController

class StudiesListFragment(
    val symbol: String,
    val chartDataHolder: ChartStudyViewModel,
    val openAddStudies: () -> Unit,
    val openEditStudies: () -> Unit,
) : IndicationScreen(chartDataHolder) {

    /**
     * Both are lateinit and must be assigned before createPresenter and onStart read them, or
     * access throws.
     */
    lateinit var notifier: Notifier
    lateinit var analytics: AnalyticsTracker
    /**
     * Each navigation lambda is wrapped as a Runnable for the controller.
     */
    override fun createPresenter(): IndicationViewController = StudiesListViewController(
        requireContext(), chartDataHolder, notifier, Runnable(openAddStudies),
        Runnable(openEditStudies))
    override val titleResId = StringIds.studies_list_title
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Mode 0 is set before the superclass creates the view; the edit and add screens use 1 and
        // 2.
        chartDataHolder.setScreenMode(0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, so it fires again each time the screen becomes visible, not only on
        // first creation.
        analytics.logEvent(StudiesListShownEvent(symbol))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar1 = view.findViewById<Toolbar>(IdResources.studiesListToolbar)
            .bindToolbarItem(
                IconTitleToolbarItem(
                    name = getString(StringIds.studies_list_title),
                    iconResId = AuroraResourceIds.studies_icon,
                    rightArrowId = DrawableRes.toolbar_arrow,
                )
            ) {
                // Navigation goes up through the grandparent fragment's controller, leaving the
                // nested host this list sits in.
                parentFragment?.parentFragment?.findNavController()?.navigateUp()
            }
        // The menu is filled after bindToolbarItem and before the click listener is attached, so
        // the listener sees the presenter's items.
        presenter.onCreateOptionsMenu(toolbar1.getMenu())
        toolbar1.setOnMenuItemClickListener(presenter::onMenuItemSelected)
        toolbar1.applyStatusBarPadding(view.findViewById(IdResources.studiesListContent))
    }
}
