/*
 * Base search screen for chart studies that applies the shared toolbar setup on resume and adjusts
 * UI events before passing them on. Once the view exists it records the chart's instrument symbol.
 * It tags each study event with that symbol as its data-holder owner and shows error-notification
 * events as a snackbar. Every event still goes on to the parent handler, whose result is returned.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.View
import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.extensions.showNotification
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchFragment
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarErrorMessage
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.quote.study.event.AbstractStudyEvent

abstract class AbstractStudySearchFragment(
    private val chartDataHolder: ChartDataHolder
): ToolbarSearchFragment() {

    private var dataHolderOwner: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set only here, so a study event handled before the view is created carries a null owner.
        dataHolderOwner = chartDataHolder.params.instrument.symbol
    }

    override fun onResume() {
        super.onResume()
        // The search screen shows the activity's toolbar, as the other study screens do.
        setToolbarConfiguration(this)
    }

    override fun onEvent(event: UIEvent): Boolean {
        if (event is AbstractStudyEvent) {
            event.setDataHoldersOwner(dataHolderOwner)
        }
        if (event is ShowErrorNotificationEvent) {
            showNotification(SnackbarErrorMessage(event.container))
        }
        return super.onEvent(event)
    }
}
