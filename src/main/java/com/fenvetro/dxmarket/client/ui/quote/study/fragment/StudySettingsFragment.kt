/*
 * Shows the settings of the study selected in the shared chart data holder. The controller gets
 * the palette and range callbacks as Consumers and calls them with a plot or range name. On back,
 * the controller handles the press first, and then the fragment navigates up.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudySettingsViewController

class StudySettingsFragment(
    val chartDataHolder: ChartDataHolder,
    val openPalette: (plotName: String) -> Unit,
    val openRange: (rangeName: String) -> Unit,
) : AbstractStudyFragment(chartDataHolder) {

    override fun newViewController(): ViewController = StudySettingsViewController(
        requireContext(),
        chartDataHolder,
        Consumer { openPalette(it) },
        Consumer { openRange(it) }
    )

    /**
     * This returns 0 rather than a string resource; the title text comes from getToolbarTitle
     * below.
     */
    override fun getActionBarTitleId() = 0

    /**
     * The title is the edited study's name, so a study must already be selected when this screen
     * opens.
     */
    override fun getToolbarTitle(): CharSequence = chartDataHolder.indicator.studyDescription.fullName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while the base class's viewController is the instance built by
        // newViewController above. The callback is tied to the view's lifecycle, so it is removed
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (viewController as StudySettingsViewController).handleBackPressed()
                findNavController().navigateUp()
            }
        })
    }
}
