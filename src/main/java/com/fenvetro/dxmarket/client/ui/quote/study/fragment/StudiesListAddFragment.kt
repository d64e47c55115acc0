package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListAddFragment(
    val dataHolder: ChartDataHolder,
    val hasClient: HasClient,
) : AbstractStudySearchFragment(dataHolder) {

    /**
     * Assigned in newViewController; the back callback reads it, so it must be set before it
     * runs.
     */
    private lateinit var toolbarSearchViewController: StudiesListAddViewController

    override fun newViewController_2(): ToolbarSearchViewController =
        StudiesListAddViewController(requireContext(), dataHolder, hasClient).apply {
            toolbarSearchViewController = this
        }

    override fun newViewController() = newViewController_2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Mode 2 is set before the superclass builds the view; the list and edit screens set 0 and
        // 1 the same way.
        dataHolder.setStudyItemMode(ChartDataHolder.STUDY_MODE_ADD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and only
        // intercepts back while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            toolbarSearchViewController.onEvent(StudyApplyChangesEvent(this@StudiesListAddFragment))
            findNavController().navigateUp()
        }
    }
}
