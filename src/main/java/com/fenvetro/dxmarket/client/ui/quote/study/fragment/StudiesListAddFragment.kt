/*
 * Shows a searchable list of studies that can be added to the chart. Text typed in the toolbar
 * search field passes through the exchange into search, which forwards it to the view controller
 * as a text-changed event, and the exchange's last query is written back into the field. The
 * shared chart data holder is put into add mode when the view is created. On back, the fragment
 * sends an apply-changes event to the controller and then navigates up.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbarExchange
import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbar as SearchToolbarItem
import com.fenvetro.dxmarket.client.ui.generic.toolbar.DefaultSearchToolbarExchange as SimpleSearchToolbarExchange
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListAddFragment(
    val dataHolder: ChartDataHolder,
    val hasClient: HasClient,
) : AbstractStudySearchFragment(dataHolder) {

    /**
     * This is created with the fragment, but its callback calls search, which reads the lateinit
     * controller, so a query sent before newViewController runs would throw.
     */
    private val searchToolbarExchange: SearchToolbarExchange = SimpleSearchToolbarExchange(::search)

    /**
     * Assigned in newViewController; search and the back callback read it, so it must be set
     * before either of them runs.
     */
    private lateinit var toolbarSearchViewController: StudiesListAddViewController

    /**
     * The search field, which the activity's toolbar shows as this screen's custom view (the study
     * screens show the activity's toolbar); built in onViewCreated, before onResume shows it.
     */
    private lateinit var searchResources: SearchToolbarItem

    /**
     * Keeps the concrete controller type in the field while the base class gets the general type;
     * newViewController only delegates here.
     */
    override fun newViewController_2(): ToolbarSearchViewController =
        StudiesListAddViewController(requireContext(), dataHolder, hasClient).apply {
            toolbarSearchViewController = this
        }

    override fun newViewController() = newViewController_2()

    private fun search(query: String) {
        toolbarSearchViewController.onEvent(TextInputChangedEvent(this, query))
    }

    private fun setupToolbar() {
        searchResources = SearchToolbarItem(
            hint = getString(StringIds.chart_study_search_input_hint),
            context = requireContext(),
            ex = searchToolbarExchange
        )
        // Each query the exchange records is written back into the field; the subscription is
        // disposed with the view's lifecycle, so a recreated view subscribes afresh without
        // keeping the old one.
        searchToolbarExchange.lastQuery
            .subscribe(searchResources::update)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    override fun isShowCustomToolbarView(): Boolean = true

    override fun getCustomToolbarView(context: Context): View = searchResources.getCustomToolbarView(context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Add mode is set before the base class creates the view, so the shared holder already
        // matches this screen while that happens.
        dataHolder.setStudyItemMode(ChartDataHolder.STUDY_MODE_ADD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            toolbarSearchViewController.onEvent(StudyApplyChangesEvent(this@StudiesListAddFragment))
            findNavController().navigateUp()
        }
    }
}
