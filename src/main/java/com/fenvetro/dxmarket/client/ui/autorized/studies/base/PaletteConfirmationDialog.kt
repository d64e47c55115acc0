package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.databinding.DialogPaletteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.ColorPalette
import app.ui.ExchangeProvider
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.ui.PaletteBinder
import app.ui.PaletteConfirmationDialogArgs
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * Bottom sheet that shows the palette picker for one study and writes the chosen colour back into
 * the study settings when it closes.
 */
class PaletteConfirmationDialog(
    private val exchange: ExchangeProvider
) : BottomSheetDialogFragment() {

    private val binding: DialogPaletteConfirmationBinding by viewBinding(DialogPaletteConfirmationBinding::bind)

    /**
     * Every close path, including the close button, goes through here, so the palette choice is
     * saved however the sheet is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        // The colour code is read from the model's current palette at close time, so it reflects
        // whatever the picker last set.
        val code: Int = ColorPalette().toCode(exchange.model().palette())
        exchange.model().settings().studies().find(exchange.model().studyId())
            .setColorCode(code)
        // Commit runs after the study's colour code is set, so the stored settings include the new
        // colour.
        exchange.model().commit()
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
        // The study name comes from the fragment arguments; requireArguments throws if the dialog
        // was shown without them.
        binding.content.message.setText(
            getString(
                StringIds.palette_confirmation_message,
                PaletteConfirmationDialogArgs.fromBundle(requireArguments()).studyName
            )
        )
        binding.content.closeButton.setOnClickListener { dismiss() }
        PaletteBinder(
            requireContext(),
            view,
            exchange.model()
        ) { true }
    }
}
