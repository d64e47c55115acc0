package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.ChartStudyViewModel
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.SearchToolbarExchange
import app.SearchToolbarItem
import app.SimpleSearchToolbarExchange
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.applyStatusBarPadding
import app.bindToolbarItem
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListAddFragment(
    val dataHolder: ChartStudyViewModel,
) : BaseStudyFragment(dataHolder) {

    private val searchToolbarExchange: SearchToolbarExchange = SimpleSearchToolbarExchange(::search)

    /**
     * Assigned in createPresenter; search, the toolbar action and the back callback all read it,
     * so it must be set before any of them runs.
     */
    private lateinit var toolbarSearchViewController: StudiesListAddViewController

    override fun createPresenter(): ToolbarSearchViewController =
        StudiesListAddViewController(requireContext(), dataHolder).apply {
            toolbarSearchViewController = this
        }

    private fun search(query: String) {
        toolbarSearchViewController.eventManager.fireEvent(TextInputChangedEvent(this, query))
    }

    private fun setupToolbar(view: View) {
        val searchResources = SearchToolbarItem(
            hint = getString(StringIds.chart_study_search_input_hint),
            context = requireContext(),
            exchange = searchToolbarExchange
        )
        // The subscription is tied to the view lifecycle, so toolbar updates stop when the view is
        // destroyed.
        searchToolbarExchange.searchTextEvents().asObservable()
            .subscribe(searchResources::update)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        view.findViewById<Toolbar>(IdResources.studiesAddToolbar)
            .bindToolbarItem(searchResources) {
                // The apply event is dispatched before navigating up so the changes are applied
                // while this screen's controller is still alive.
                toolbarSearchViewController.eventManager.dispatchEvent(
                    event = StudyApplyChangesEvent(userData = this)
                )
                // Navigation goes through the parent fragment's controller, unlike the back
                // callback, which uses this fragment's own controller.
                parentFragment?.findNavController()?.navigateUp()
            }
            .applyStatusBarPadding(view.findViewById(IdResources.contentFragment))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Mode 2 is set before the superclass builds the view; the list and edit screens set 0 and
        // 1 the same way.
        dataHolder.setScreenMode(2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and only
        // intercepts back while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            toolbarSearchViewController.eventManager.dispatchEvent(
                event = StudyApplyChangesEvent(userData = this)
            )
            findNavController().navigateUp()
        }
    }
}
