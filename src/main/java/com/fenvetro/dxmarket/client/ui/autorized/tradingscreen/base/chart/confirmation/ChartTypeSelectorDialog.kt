/*
 * Shows a bottom selector dialog for the candle type. Once the base view exists it sets the title,
 * and its adapter passes each tapped item to the shared CandleTypeModel and then closes the
 * dialog.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import android.os.Bundle
import android.view.View
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.BottomConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter

/**
 * Chart type chooser for chart widget.
 */
class ChartTypeSelectorDialog(
    private val exchange: CandleTypeModel
) : BottomConfirmationSelectorDialog(exchange) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(StringIds.chartTypeSelectorTitle)
    }

    override fun createAdapter(): ConfirmationAdapter<*> =
        CandleTypeAdapter { item ->
            exchange.select(item)
            // Closing follows select, so the chosen type is stored before the dialog disappears.
            dismiss()
        }
}
