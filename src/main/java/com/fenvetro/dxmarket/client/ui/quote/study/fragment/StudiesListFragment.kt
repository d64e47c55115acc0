/*
 * Lists the chart's studies for one symbol and offers add and edit actions. The shared chart data
 * holder is put into list mode when the view is created. The controller receives the notifier and
 * the two navigation callbacks, and every start logs a shown event for the symbol.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudiesListShownEvent
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController

class StudiesListFragment(
    val symbol: String,
    val chartDataHolder: ChartDataHolder,
    val openAddStudies: () -> Unit,
    val openEditStudies: () -> Unit,
) : Hilt_StudiesListFragment(chartDataHolder) {

    /**
     * Both are lateinit and must be assigned before newViewController and onStart read them, or
     * access throws.
     */
    lateinit var notifier: Notifier
    lateinit var analytics: AnalyticsTracker
    /**
     * The Kotlin lambdas are wrapped as Runnable so the controller can open the add or edit
     * screens.
     */
    override fun newViewController(): IndicationViewController = StudiesListViewController(
        requireContext(), chartDataHolder, notifier, Runnable(openAddStudies),
        Runnable(openEditStudies))
    override fun getActionBarTitleId() = StringIds.studies_list_title
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is called before super, so the holder is already in list mode when the base class
        // builds the view.
        chartDataHolder.setStudyItemMode(ChartDataHolder.STUDY_MODE_LIST)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller's add and edit items go into the toolbar menu.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not once per creation, so returning to this screen logs the
        // event again.
        analytics.logEvent(StudiesListShownEvent(symbol))
    }
}
