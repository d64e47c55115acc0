package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.databinding.DialogPaletteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyColorPaletteViewHolder
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * Bottom sheet that shows the palette picker for one plot of the edited study and writes the
 * chosen colour back into that plot when it closes.
 */
class PaletteConfirmationDialog(
    private val exchange: PaletteConfirmationExchange
) : BottomSheetDialogFragment() {

    private val binding: DialogPaletteConfirmationBinding by viewBinding(DialogPaletteConfirmationBinding::bind)

    /**
     * Every close path, including the close button, goes through here, so the palette choice is
     * saved however the sheet is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        // The colour code is read from the holder's current palette index at close time, so it
        // reflects whatever the picker last set.
        val holder = exchange.chartDataHolder
        val code: Int = DefaultRectangleChartPalette().composeColorIndex(holder.selectedPlotColorIndex)
        holder.indicator.studyDescription.getPlot(holder.selectedPlotIndex)
            .setColor(code)
        // The chart is invalidated after the plot's colour is set, so the settings screen redraws
        // with the new colour.
        holder.invalidateChartView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.dialog_palette_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plot name comes from the fragment arguments; requireArguments throws if the dialog
        // was shown without them.
        binding.confirmationTitle.setText(
            getString(
                StringIds.palette_confirmation_message,
                PaletteConfirmationDialogArgs.fromBundle(requireArguments()).plotName
            )
        )
        binding.closeConfirmationButton.setOnClickListener { dismiss() }
        StudyColorPaletteViewHolder(
            requireContext(),
            view,
            exchange.chartDataHolder,
            null
        )
    }
}
