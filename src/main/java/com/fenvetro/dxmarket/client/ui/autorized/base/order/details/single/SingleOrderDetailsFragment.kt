package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment as BaseScreenFragment
import app.ui.DetailsScreen
import app.ui.OrderDetailsContract
import app.ui.OrderRowModel
import app.ToolbarModel
import app.attach
import app.bind
import app.disposeWithLifecycle
import app.hide
import app.setEnabledState
import app.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlocksMapper
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderDetailsFragmentBinding

internal class SingleOrderDetailsFragment(
    private val singleOrderDetailsExchange: DetailsScreen,
    private val onClose: () -> Unit
) : BaseScreenFragment(R.layout.order_details_fragment) {

    lateinit var notifier: Notifier

    private val binding: OrderDetailsFragmentBinding by viewBinding(OrderDetailsFragmentBinding::bind)

    /**
     * Unlike the OCO screen, every subscription starts here. Each one is tied to the view
     * lifecycle, so it runs once per view, not once per start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderDetailsToolbar
            .bind(ToolbarModel(getString(R.string.details), R.attr.buttonClose, R.drawable.ic_close),
                ::onCloseClick).attach(view.findViewById(R.id.appBar))

        // These views are looked up by id instead of through the binding. They must exist in
        // order_details_fragment, or the non-null types fail at runtime.
        val chartView: DetailsChartHeader = view.findViewById(R.id.chart_header)
        val cardContent: CardContentView = view.findViewById(R.id.card_content)
        val errorBlock: DynamicContentBlocksView = view.findViewById(R.id.error_block)
        val protectionControls: DetailsProtectionView = view.findViewById(R.id.details_protection)
        val cancelBtn: Button = view.findViewById(R.id.cancel_button)
        val modifyBtn: Button = view.findViewById(R.id.modify_button)
        val indView: DefaultIndicationViewImpl = view.findViewById(R.id.default_indication)

        // Chart bindings come before the update subscription, the reverse of the OCO screen.
        chartView.setupBindings(singleOrderDetailsExchange.chart())
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
        // The indicator is shown before the indication stream is subscribed, so a state that
        // arrives at once can hide it straight away.
        indView.show()
        singleOrderDetailsExchange.chart().updates()
            .subscribe(chartView::update)
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
        // Views are passed in as arguments so the lookups happen only once per view.
        singleOrderDetailsExchange.indication()
            .subscribe { detailsState ->
                updateIndication(indView, cancelBtn, modifyBtn, cardContent, detailsState)
            }
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
        singleOrderDetailsExchange.blocks().state
            .subscribe { blocks ->
                updateBlocks(errorBlock, blocks)
            }
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
        singleOrderDetailsExchange.protection().states()
            .subscribe(protectionControls::update)
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
        modifyBtn.setOnClickListener(::onModifyClick)
        cancelBtn.setOnClickListener(::onCancelClick)

        // Messages are subscribed last, after the click listeners, and are tied to the same view
        // lifecycle.
        singleOrderDetailsExchange.messages()
            .subscribe(::showMessage)
            .disposeWithLifecycle(viewLifecycleOwner.lifecycle)
    }

    private fun onCloseClick(view: View) {
        onClose()
    }

    private fun onModifyClick(view: View) {
        singleOrderDetailsExchange.modify()
    }

    private fun onCancelClick(view: View) {
        singleOrderDetailsExchange.cancel()
    }

    private fun showMessage(message: StringContainer) {
        val context = requireContext()
        val messageString = message.resolve(context).toString()
        notifier.show(messageString, title = messageString)
    }

    /**
     * Cards clears both indicators and fills the cards. Overlay hides the default indication and
     * toggles only the overlay. Details is ignored here, the reverse of the OCO screen.
     */
    private fun updateIndication(
        indicationView: DefaultIndicationViewImpl,
        cancelBtn: Button,
        modifyBtn: Button,
        cardView: CardContentView,
        model: OrderDetailsContract.State,
    ) {
        // The overlay comes from the binding, while the other views are passed in as arguments.
        val overlay = binding.contentBinding.fragmentOverlayIndication
        when (model) {
            is OrderDetailsContract.State.Cards -> {
                indicationView.hide()
                overlay.hide()
                // One enabled flag drives both actions.
                cancelBtn.setEnabledState(model.isActionEnabled)
                modifyBtn.setEnabledState(model.isActionEnabled)
                cardView.submitCards(model.cards)
            }
            is OrderDetailsContract.State.Details -> {}
            is OrderDetailsContract.State.Overlay -> {
                indicationView.hide()
                if (model.isOverlayVisible)
                    overlay.show()
                else
                    overlay.hide()
            }
        }
    }

    private fun updateBlocks(
        errorBlocksView: DynamicContentBlocksView,
        model: OrderRowModel
    ) {
        // Error blocks are replaced as a whole on each emission.
        errorBlocksView.setBlocks(ContentBlocksMapper.map(model))
    }
}
