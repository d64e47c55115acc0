package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.BaseScreen
import app.BaseViewController
import app.ui.ChartStudyViewModel
import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.TitleToolbarItem
import app.applyStatusBarPadding
import app.bindToolbarItem
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListEditViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListEditFragment(
    val chartDataHolder: ChartStudyViewModel,
    val openStudySettings: () -> Unit,
) : BaseScreen(chartDataHolder) {

    /**
     * Assigned in createPresenter; the back callback and the toolbar action both read it.
     */
    private lateinit var viewController: StudiesListEditViewController

    override val titleResId = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Mode 1 is set before the superclass creates the view, matching the 0 and 2 used by the
        // sibling study screens.
        chartDataHolder.setScreenMode(1)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and the toolbar arrow do the same thing: dispatch the apply event first, then
        // navigate up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewController.eventManager.dispatchEvent(
                event = StudyApplyChangesEvent(userData = this)
            )
            findNavController().navigateUp()
        }

        view.findViewById<Toolbar>(IdResources.studiesEditToolbar)
            .bindToolbarItem(
                TitleToolbarItem(
                    name = getString(StringIds.studies_edit_title),
                    iconResId = DrawableRes.toolbar_arrow,
                )
            ) {
                // Same order as the back callback: changes are applied before leaving the screen.
                viewController.eventManager.dispatchEvent(
                    event = StudyApplyChangesEvent(userData = this)
                )

                findNavController().navigateUp()
            }
            .applyStatusBarPadding(view.findViewById(IdResources.contentFragment))
    }

    override fun createPresenter(): BaseViewController =
        StudiesListEditViewController(requireContext(), chartDataHolder, openStudySettings)
            .apply { viewController = this }
}
