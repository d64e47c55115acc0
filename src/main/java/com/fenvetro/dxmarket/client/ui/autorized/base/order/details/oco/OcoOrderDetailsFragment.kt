package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment as BaseFragment
import app.ui.OrderDetailsContract
import app.ui.OrderRowModel
import app.ToolbarModel
import app.attach
import app.bind
import app.disposeWith
import app.hide
import app.setEnabledState
import app.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlocksMapper
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderOcoDetailsFragmentBinding

/**
 * Details screen for an OCO order. The view model and close callback come in through the
 * constructor, so the framework cannot recreate this fragment with a no-arg constructor.
 */
internal class OcoOrderDetailsFragment(
    private val ocoOrderDetailsExchange: OcoOrderViewModel,
    private val onClose: () -> Unit
) : BaseFragment(R.layout.order_oco_details_fragment) {

    /**
     * Must be assigned before any message arrives, or showMessage throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notifier: Notifier

    private val binding: OrderOcoDetailsFragmentBinding by viewBinding(OrderOcoDetailsFragmentBinding::bind)

    /**
     * Subscriptions start in onStart, so each return from the background subscribes again. Each
     * one is tied to the view lifecycle, not to the fragment's start/stop pairing.
     */
    override fun onStart() {
        super.onStart()
        ocoOrderDetailsExchange.chart().updates()
            .subscribe(binding.chartHeader::update)
            .disposeWith(viewLifecycleOwner.lifecycle)

        ocoOrderDetailsExchange.indication()
            .subscribe(::updateIndication)
            .disposeWith(viewLifecycleOwner.lifecycle)

        ocoOrderDetailsExchange.ocoState.topBlocks()
            .subscribe(::updateTopBlocks)
            .disposeWith(viewLifecycleOwner.lifecycle)

        ocoOrderDetailsExchange.ocoState.bottomBlocks()
            .subscribe(::updateBottomBlocks)
            .disposeWith(viewLifecycleOwner.lifecycle)

        ocoOrderDetailsExchange.messages()
            .subscribe(::showMessage)
            .disposeWith(viewLifecycleOwner.lifecycle)
        // Chart bindings come after the update subscription, so the header already has a
        // subscriber when its bindings start.
        binding.chartHeader.setupBindings(ocoOrderDetailsExchange.chart())
            .disposeWith(viewLifecycleOwner.lifecycle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderOcoDetailsToolbar
            .bind(ToolbarModel(getString(R.string.details), R.attr.buttonClose, R.drawable.ic_close),
                ::onCloseClick).attach(view.findViewById(R.id.appBar))
        // The default indication stays on until the first Overlay or Details state hides it.
        with(binding.defaultIndication) { show() }
        with(binding) {
            modifyOrderBtn.setOnClickListener(::onModifyClick)
            cancelOrderBtn.setOnClickListener(::onCancelClick)
        }
    }

    /**
     * The resolved text is used as both title and body.
     */
    private fun showMessage(message: StringContainer) {
        val context = requireContext()
        val messageString = message.resolve(context).toString()
        notifier.show(messageString, title = messageString)
    }

    /**
     * Overlay hides the default indication and toggles only the overlay. Details clears both
     * indicators and fills the content. Cards is ignored on this screen.
     */
    private fun updateIndication(state: OrderDetailsContract.State) {
        when (state) {
            is OrderDetailsContract.State.Overlay -> {
                binding.defaultIndication.hide()

                if (state.isOverlayVisible) {
                    binding.includedBinding.fragmentOverlayIndication.show()
                } else {
                    binding.includedBinding.fragmentOverlayIndication.hide()
                }
            }

            is OrderDetailsContract.State.Details -> {
                binding.defaultIndication.hide()
                binding.includedBinding.fragmentOverlayIndication.hide()
                // Cancel and modify share one enabled flag, so they are always enabled or disabled
                // together.
                binding.cancelOrderBtn.setEnabledState(state.isActionEnabled)
                binding.modifyOrderBtn.setEnabledState(state.isActionEnabled)
                binding.titleView.setText(state.title)
                binding.valueView.text = state.values.value
                binding.footerView.text = state.values.footer
                binding.valueLabelView.text = state.values.valueLabel
                binding.footerLabelView.text = state.values.footerLabel
                binding.cardContent.submitCards(state.cards)
            }

            is OrderDetailsContract.State.Cards -> {}
        }
    }

    private fun updateTopBlocks(model: OrderRowModel) {
        binding.topBlocks.setBlocks(ContentBlocksMapper.map(model))
    }

    private fun updateBottomBlocks(model: OrderRowModel) {
        binding.bottomBlocks.setBlocks(ContentBlocksMapper.map(model))
    }

    private fun onCloseClick(view: View) {
        onClose()
    }

    private fun onModifyClick(view: View) {
        ocoOrderDetailsExchange.modify()
    }

    private fun onCancelClick(view: View) {
        ocoOrderDetailsExchange.cancel()
    }
}
