/*
 * Lets the user edit the studies already on the chart. The shared chart data holder is switched to
 * edit mode when the view is created. The fragment keeps the controller it creates so the back
 * callback can send that controller an apply-changes event, and it passes openStudySettings on to
 * the controller for opening a study's settings.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListEditViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListEditFragment(
    val chartDataHolder: ChartDataHolder,
    val openStudySettings: () -> Unit,
) : AbstractStudyFragment(chartDataHolder) {

    /**
     * Assigned in newViewController; the back callback reads it.
     */
    private lateinit var viewController: StudiesListEditViewController

    override fun getActionBarTitleId() = StringIds.studies_edit_title
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is set before the base class builds the view, so the holder is already in edit mode
        // for anything created there.
        chartDataHolder.setStudyItemMode(ChartDataHolder.STUDY_MODE_EDIT)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back dispatches the apply event first, then navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewController.onEvent(StudyApplyChangesEvent(this@StudiesListEditFragment))
            findNavController().navigateUp()
        }
    }

    /**
     * The same instance goes to the base class and to the field, so the apply event sent on back
     * reaches the controller that shows the list.
     */
    override fun newViewController(): ViewController =
        StudiesListEditViewController(requireContext(), chartDataHolder, openStudySettings)
            .apply { viewController = this }
}
