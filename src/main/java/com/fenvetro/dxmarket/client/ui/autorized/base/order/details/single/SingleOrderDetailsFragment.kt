/*
 * Shows the details of a single order: the toolbar, a chart header, a title block, the loss and
 * profit protection, a card list, and modify and cancel buttons, all fed by the exchange passed to
 * the constructor. Everything is wired once in onViewCreated, and the subscriptions are disposed
 * on the view lifecycle's destroy. As a result they stay live while the fragment is stopped, and a
 * fresh set is made only when a new view is created. Close goes to onClose, while modify and
 * cancel go to the exchange. notifier must be assigned before an error emission arrives, or
 * showMessage throws.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ToolbarModel
import app.bind
import app.ui.applyElevation as attach
import androidx.fragment.app.Fragment as BaseScreenFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange.OrderDetailsScreenState
import com.fenvetro.dxmarket.client.ui.common.multiBlock.toState
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderDetailsFragmentBinding

class SingleOrderDetailsFragment(
    private val singleOrderDetailsExchange: SingleOrderDetailsExchange,
    private val onClose: () -> Unit
) : BaseScreenFragment(R.layout.order_details_fragment) {

    /**
     * lateinit and set from outside; showMessage is the only reader.
     */
    lateinit var notifier: Notifier

    private val binding: OrderDetailsFragmentBinding by viewBinding(OrderDetailsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderDetailsToolbar
            .bind(ToolbarModel(getString(R.string.details), R.attr.buttonClose, R.drawable.ic_close),
                ::onCloseClick).attach(view.findViewById(R.id.appBar))

        // The returned disposable is tied to the view's destroy, matching every other subscription
        // in this method.
        binding.chartListHeader.setupBindings(singleOrderDetailsExchange.detailsChartHeader)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
        // This is set before the state subscription so that a state emitted at once on subscribe
        // can hide it instead of being overwritten.
        binding.defaultIndication.isVisible = true
        singleOrderDetailsExchange.orderScreenStateObservable
            .subscribe(::updateIndication)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
        singleOrderDetailsExchange.orderDetailsTitleExchange.state
            .subscribe { binding.contentDetailsTitle.update(it.toState()) }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
        // Loss and profit states go straight to the protection view through a method reference.
        singleOrderDetailsExchange.detailsProtectionExchange.lossProfitState
            .subscribe(binding.lossProfitProtection::bindLossProfitState)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
        binding.modifyOrderBtn.setOnClickListener(::onModifyClick)
        binding.cancelOrderBtn.setOnClickListener(::onCancelClick)

        singleOrderDetailsExchange.notificationErrorContent
            .subscribe(::showMessage)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private fun onCloseClick(view: View) {
        onClose()
    }

    private fun onModifyClick(view: View) {
        singleOrderDetailsExchange.modifyOrder()
    }

    private fun onCancelClick(view: View) {
        singleOrderDetailsExchange.cancelOrder()
    }

    private fun showMessage(message: StringContainer) {
        val context = requireContext()
        val messageString = message.resolve(context).toString()
        // The resolved text is passed as both the title and the message.
        notifier.info(messageString, messageString, null)
    }

    /**
     * Single content clears both indicators and fills the cards. Overlay hides the default
     * indication and toggles only the overlay. OCO content is ignored here.
     */
    private fun updateIndication(model: OrderDetailsScreenState) {
        // Held in a local because both the content and overlay branches toggle it.
        val overlay = binding.overlayIndication.fragmentOverlayIndication
        when (model) {
            is OrderDetailsScreenState.SingleOrderContent -> {
                binding.defaultIndication.isVisible = false
                overlay.isVisible = false
                // isEditable drives both buttons, so modify and cancel are always enabled or
                // disabled together.
                binding.cancelOrderBtn.isEnabled = model.isEditable
                binding.modifyOrderBtn.isEnabled = model.isEditable
                binding.cardContentView.submitCards(model.listOfCardContentState)
            }
            is OrderDetailsScreenState.OcoOrderContent -> {}
            is OrderDetailsScreenState.OverlayLoading -> {
                binding.defaultIndication.isVisible = false
                overlay.isVisible = model.isOverlaySet
            }
        }
    }
}
