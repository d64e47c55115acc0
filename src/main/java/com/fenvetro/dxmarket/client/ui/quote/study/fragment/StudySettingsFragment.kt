package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.BaseScreen
import app.ui.ChartStudyViewModel
import androidx.annotation.DrawableRes
import app.IconTitleToolbarItem
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.applyStatusBarPadding
import app.bindToolbarItem
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudySettingsViewController

class StudySettingsFragment(
    val chartDataHolder: ChartStudyViewModel,
    val openPalette: (paletteConfig: PaletteConfig) -> Unit,
    val openRange: (range: DrawableRange) -> Unit,
) : BaseScreen(chartDataHolder) {

    override fun createPresenter(): IndicationViewController = StudySettingsViewController(
        ctx = requireContext(),
        chartDataHolder = chartDataHolder,
        openPalette = openPalette,
        openRange = openRange
    )

    override val titleResId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it is dropped
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (presenter as StudySettingsViewController).handleBackPressed()
                findNavController().navigateUp()
            }
        })

        // The title is read from currentStudy at view creation, so a study must already be
        // selected when this screen opens.
        view.findViewById<Toolbar>(IdResources.studySettingsToolbar)
            .bindToolbarItem(
                IconTitleToolbarItem(
                    name = chartDataHolder.currentStudy.descriptor.fullName,
                    rightArrowId = DrawableRes.toolbar_arrow,
                )
            ) {
                (presenter as StudySettingsViewController).handleBackPressed()
                findNavController().navigateUp()
            }
            .applyStatusBarPadding(view.findViewById(IdResources.recyclerView))
    }
}
