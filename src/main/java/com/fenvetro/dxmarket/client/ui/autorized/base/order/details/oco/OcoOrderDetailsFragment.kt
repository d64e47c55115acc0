/*
 * Shows the details of an OCO order pair: the toolbar, a chart header, two order title blocks,
 * their ids and statuses, an expiration value, a card list, and modify and cancel buttons. All
 * data comes from the exchange passed to the constructor. The fragment renders that exchange's
 * streams and forwards button clicks to its modifyOrder and cancelOrder. The toolbar and click
 * listeners are set once in onViewCreated, while the stream subscriptions are made in onStart and
 * disposed on the view lifecycle's stop. notifier is lateinit and must be assigned before an error
 * emission reaches showMessage, or reading it throws.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ToolbarModel
import app.bind
import app.ui.applyElevation as attach
import androidx.fragment.app.Fragment as BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange.OrderDetailsScreenState
import com.fenvetro.dxmarket.client.ui.common.multiBlock.toState
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderOcoDetailsFragmentBinding

/**
 * Both dependencies arrive through the constructor. onClose is called only from the toolbar's
 * close button; nothing else here leaves the screen.
 */
class OcoOrderDetailsFragment(
    private val ocoOrderDetailsExchange: OcoOrderDetailsExchange,
    private val onClose: () -> Unit
) : BaseFragment(R.layout.order_oco_details_fragment) {

    /**
     * Assigned from outside this class and read only in showMessage.
     */
    lateinit var notifier: Notifier

    /**
     * The delegate binds to the fragment's view, so binding is read only between onViewCreated and
     * the view's teardown.
     */
    private val binding: OrderOcoDetailsFragmentBinding by viewBinding(OrderOcoDetailsFragmentBinding::bind)

    /**
     * Subscriptions start in onStart, so each return from the background subscribes again. Each
     * one is disposed when the view lifecycle stops, so only one set is active at a time.
     */
    override fun onStart() {
        super.onStart()
        // setupBindings returns a disposable, which is disposed on stop along with the other
        // subscriptions.
        binding.chartListHeader.setupBindings(ocoOrderDetailsExchange.detailsChartHeader)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // onViewCreated has already shown the default indication, so a state emitted here, even
        // one emitted at once on subscribe, can hide it.
        ocoOrderDetailsExchange.orderScreenStateObservable
            .subscribe(::updateIndication)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Each leg of the pair has its own title stream and its own view; toState converts each
        // emitted value before the view updates.
        ocoOrderDetailsExchange.ocoTitle.ocoOrder1
            .subscribe { binding.ocoOrder1.update(it.toState()) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        ocoOrderDetailsExchange.ocoTitle.ocoOrder2
            .subscribe { binding.ocoOrder2.update(it.toState()) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Errors are shown as an info notification, not inside the layout.
        ocoOrderDetailsExchange.notificationErrorContent
            .subscribe(::showMessage)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the toolbar title and close icon with onCloseClick as its action, then applies
        // elevation against the appBar view.
        binding.orderOcoDetailsToolbar
            .bind(ToolbarModel(getString(R.string.details), R.attr.buttonClose, R.drawable.ic_close),
                ::onCloseClick).attach(view.findViewById(R.id.appBar))
        // The default indication stays on until the first Overlay or content state hides it.
        binding.defaultIndication.isVisible = true
        with(binding) {
            modifyOrderBtn.setOnClickListener(::onModifyClick)
            cancelOrderBtn.setOnClickListener(::onCancelClick)
        }
    }

    private fun showMessage(message: StringContainer) {
        val context = requireContext()
        // Resolving the container needs a context, so requireContext throws if this runs while the
        // fragment is detached; the same text is passed as both of the first two arguments.
        val messageString = message.resolve(context).toString()
        notifier.info(messageString, messageString, null)
    }

    /**
     * Overlay hides the default indication and toggles only the overlay. OCO content clears both
     * indicators and fills the content. Single content is ignored on this screen.
     */
    private fun updateIndication(state: OrderDetailsScreenState) {
        when (state) {
            is OrderDetailsScreenState.OverlayLoading -> {
                binding.defaultIndication.isVisible = false
                binding.overlayIndication.fragmentOverlayIndication.isVisible = state.isOverlaySet
            }

            is OrderDetailsScreenState.OcoOrderContent -> {
                binding.defaultIndication.isVisible = false
                binding.overlayIndication.fragmentOverlayIndication.isVisible = false
                // One flag enables or disables both actions together.
                binding.cancelOrderBtn.isEnabled = state.isEditable
                binding.modifyOrderBtn.isEnabled = state.isEditable
                binding.expirationValue.text = state.ocoExpirationValue
                // The id and status pairs map in order, with the first value going to the order 1
                // views and the second to the order 2 views.
                binding.ocoOrder1Id.text = state.ocoOrderIdStates.ocoId1
                binding.ocoOrder2Id.text = state.ocoOrderIdStates.ocoId2
                binding.ocoOrder1Status.text = state.ocoOrderIdStates.status1
                binding.ocoOrder2Status.text = state.ocoOrderIdStates.status2
                binding.cardContentView.submitCards(state.listOfCardContentState)
            }

            is OrderDetailsScreenState.SingleOrderContent -> {}
        }
    }

    private fun onCloseClick(view: View) {
        // The view argument is unused and exists only to match the click listener signature.
        onClose()
    }

    private fun onModifyClick(view: View) {
        ocoOrderDetailsExchange.modifyOrder()
    }

    private fun onCancelClick(view: View) {
        ocoOrderDetailsExchange.cancelOrder()
    }
}
