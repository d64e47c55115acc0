package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.AppResources
import androidx.fragment.app.Fragment as BaseFragment
import app.ButtonsState
import app.ClickAction
import app.ColorIds
import app.ui.IdResources
import app.ui.LayoutIds
import app.PositionDetailsExchange
import app.ui.StringIds
import app.ToolbarConfig
import app.applyConfig
import app.disposeOn
import app.liftOnScroll
import app.setVisible
import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlocksMapper
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import app.ui.OrderRowModel

/**
 * Screen for one position's details. Every stream it shows comes from the exchange, and closing is
 * left to the onClose callback.
 */
class PositionDetailsFragment(
    private val exchange: PositionDetailsExchange,
    private val onClose: ClickAction
) : BaseFragment(LayoutIds.fragmentPositionDetails) {
    /**
     * Every subscription here goes to disposeOn(viewLifecycleOwner.lifecycle). That ties it to the
     * view rather than the fragment, so a recreated view does not keep feeding stale widgets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentBlocksView = view.findViewById<DynamicContentBlocksView>(IdResources.contentBlocks)
        val chartHeader: DetailsChartHeader = view.findViewById(IdResources.chartHeader)
        val cardsView: CardContentView = view.findViewById(IdResources.cardContent)
        val protectionView: DetailsProtectionView = view.findViewById(IdResources.detailsProtection)
        val secondaryButton: Button = view.findViewById(IdResources.secondaryButton)
        val primaryButton: Button = view.findViewById(IdResources.primaryButton)
        val destructiveButton: Button = view.findViewById(IdResources.destructiveButton)

        // The header gets its bindings once, and then every later header update is pushed into the
        // same view.
        chartHeader.setupBindings(exchange.headerModel()).disposeOn(viewLifecycleOwner.lifecycle)
        exchange.headerModel().updates().subscribe(chartHeader::update)
            .disposeOn(viewLifecycleOwner.lifecycle)

        // Each content state rebuilds the whole block list rather than patching it.
        exchange.contentModel().state
            .subscribe { bindContentBlocks(contentBlocksView, it) }
            .disposeOn(viewLifecycleOwner.lifecycle)

        exchange.cards().subscribe(cardsView::update)
            .disposeOn(viewLifecycleOwner.lifecycle)

        // Each click only forwards to an exchange action; which action runs is decided here by
        // view id, not by the button label.
        destructiveButton.setOnClickListener { onFirstButtonClick(it) }
        secondaryButton.setOnClickListener { onThirdButtonClick(it) }
        primaryButton.setOnClickListener { onSecondButtonClick(it) }

        exchange.protectionModel().lossProfitState()
            .subscribe(protectionView::update)
            .disposeOn(viewLifecycleOwner.lifecycle)

        // Button visibility follows every emitted state, so the buttons stay hidden or shown only
        // as the latest state says.
        exchange.buttonsState()
            .subscribe {
                bindButtons(destructiveButton, secondaryButton, primaryButton, it)
            }
            .disposeOn(viewLifecycleOwner.lifecycle)

        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)
        // Tapping navigation calls onClose; liftOnScroll links the toolbar elevation to the scroll
        // container.
        toolbar.applyConfig(
            ToolbarConfig(
                title = requireContext().getString(StringIds.positionDetailsTitle),
                navigationIconId = AppResources.navigationIcon,
                navigationIconColorRes = ColorIds.navigationIconTint
            ),
            ::onNavigateUp
        ).liftOnScroll(view.findViewById(IdResources.scrollContent))
    }

    private fun onNavigateUp(view: View) {
        onClose()
    }

    private fun onFirstButtonClick(view: View) {
        exchange.firstAction()
    }

    private fun onSecondButtonClick(view: View) {
        exchange.secondAction()
    }

    private fun onThirdButtonClick(view: View) {
        exchange.thirdAction()
    }

    /**
     * The second and third buttons always take opposite visibility from isCloseAvailable, so
     * exactly one of them is shown.
     */
    private fun bindButtons(
        firstButton: Button,
        secondButton: Button,
        thirdButton: Button,
        state: ButtonsState
    ) {
        firstButton.setVisible(state.isModifyAvailable)
        secondButton.setVisible(!state.isCloseAvailable)
        thirdButton.setVisible(state.isCloseAvailable)
    }

    /**
     * The whole row model is mapped to blocks on every call, with no diffing against the previous
     * blocks.
     */
    private fun bindContentBlocks(contentBlocksView: DynamicContentBlocksView, tc: OrderRowModel) {
        contentBlocksView.setBlocks(ContentBlocksMapper.map(tc))
    }
}
