/*
 * Shows one position's details screen by wiring the fragment's widgets to the streams of a
 * PositionDetailsExchange. It also passes button and navigation taps back to the exchange or to
 * the onClose callback. On view creation it subscribes the chart header, the title block, the card
 * list, the loss/profit protection and the position state, and each subscription is disposed with
 * the view. It then sets up the toolbar. Position state decides which action buttons are visible,
 * while taps on them only call exchange methods, so the navigation itself happens in the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment as BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.common.multiBlock.toState
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.R.drawable as AppResources
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ToolbarAction as ToolbarConfig
import app.ui.navigationAction as applyConfig
import app.ui.applyElevation as liftOnScroll
import com.fenvetro.dxmarket.library.databinding.FragmentPositionDetailsBinding

/**
 * exchange supplies every stream and action the screen uses, and onClose is called only from the
 * toolbar navigation icon.
 */
class PositionDetailsFragment(
    private val exchange: PositionDetailsExchange,
    private val onClose: () -> Unit
) : BaseFragment(R.layout.fragment_position_details) {

    /**
     * The binding is made from the layout passed to the super constructor, so it is usable only
     * while the fragment's view exists.
     */
    private val binding: FragmentPositionDetailsBinding by viewBinding(FragmentPositionDetailsBinding::bind)

    /**
     * Every subscription here goes to disposeOnDestroy(viewLifecycleOwner.lifecycle). That ties it
     * to the view rather than the fragment, so a recreated view does not keep feeding stale widgets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header wires itself to the exchange's chart header and returns a handle that is
        // released with the view, like the stream subscriptions below.
        binding.chartListHeader.setupBindings(exchange.detailsChartHeader)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        // Each title state rebuilds the whole block list rather than patching it.
        exchange.positionDetailsTitleExchange.state
            .subscribe { binding.contentDetailsTitle.update(it.toState()) }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        // Each emitted list of cards is handed to the card view whole.
        exchange.listOfCardContentState.subscribe(binding.cardContentView::submitCards)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        // These handlers only forward to the exchange; visibility is set separately from
        // positionStateObservable, so until its first emission the buttons keep the layout's own
        // visibility.
        binding.positionModify.setOnClickListener { onFirstButtonClick(it) }
        binding.closePosition.setOnClickListener { onSecondButtonClick(it) }
        binding.closeByPosition.setOnClickListener { onThirdButtonClick(it) }

        exchange.protectionExchange.lossProfitState
            .subscribe(binding.lossProfitProtection::bindLossProfitState)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        // Example: a state with modifiable = false and hasCloseByPosition = true hides the modify
        // and close buttons and shows the close-by button.
        exchange.positionStateObservable
            .subscribe {
                bindButtons(binding.positionModify, binding.closePosition, binding.closeByPosition, it)
            }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        // The toolbar and the scroll container are looked up by id on the view rather than through
        // binding; the toolbar gets a title from resources and sends navigation taps to
        // onNavigateUp, and liftOnScroll is then applied with the scrollContent view.
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)
        toolbar.applyConfig(
            ToolbarConfig(
                title = requireContext().getString(StringIds.positionDetailsTitle),
                navigationIconId = AppResources.navigationIcon,
                navigationIconColorRes = ColorIds.navigationIconTint
            ),
            ::onNavigateUp
        ).liftOnScroll(view.findViewById(IdResources.scrollContent))
    }

    /**
     * Closing is left entirely to the caller through onClose.
     */
    private fun onNavigateUp(view: View) {
        onClose()
    }

    /**
     * Modify opens through the exchange, and the two handlers below likewise only forward to it.
     */
    private fun onFirstButtonClick(view: View) {
        exchange.openModifyPosition()
    }

    private fun onSecondButtonClick(view: View) {
        exchange.openPositionClose()
    }

    private fun onThirdButtonClick(view: View) {
        exchange.openPosCloseSelectorDialog()
    }

    /**
     * The second and third buttons always take opposite visibility from hasCloseByPosition, so
     * exactly one of them is shown.
     */
    private fun bindButtons(
        firstButton: View,
        secondButton: View,
        thirdButton: View,
        state: PositionState
    ) {
        firstButton.isVisible = state.modifiable
        secondButton.isVisible = !state.hasCloseByPosition
        thirdButton.isVisible = state.hasCloseByPosition
    }
}
