package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.AmountFormatter
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.ui.PositionListItemState
import app.ui.PositionPresentation
import app.ui.Schedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.WatchlistScreenBinding
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo
import app.ui.setVisible
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget

class NetPositionsWidget(
    private val exchange: NetPositionsWidgetExchange,
) : ExpandableWidget(LayoutIds.netPositionsWidget, exchange.toggleState()) {

    private var adapter: NetPositionDetailsAdapter? = null

    private var _binding: WatchlistScreenBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WatchlistScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter with the binding keeps the widget from holding views after they are
        // destroyed.
        adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and bound to the view lifecycle, so the stream stops with the view
        // and restarts on the next start.
        exchange
            .netPositions()
            .subscribeOn(Schedulers.io())
            .subscribe(::update)
            .bindTo(viewLifecycleOwner.lifecycle)
    }

    private fun update(data: NetPosition) {
        // A blank net position hides the whole widget, but rows are still submitted so the list
        // matches the data.
        binding.root.isVisible = !data.isBlank
        updateView(data)
        updatePositions(data.positions)
    }

    private fun updatePositions(positions: List<PositionListItemState>) {
        // A null adapter, before the view is created or after it is destroyed, makes this a no-op.
        adapter?.submitItems(positions)
    }

    private fun updateView(data: NetPosition) {
        when {
            // For a cash account the header is hidden and only a non-clickable notice is shown,
            // whatever the position data says.
            exchange.selectedCashType() == CashType.CASH -> {
                with(binding) {
                    footerCard.isVisible = true
                    footer.setText(getString(StringIds.cashAccountNotice))
                    header.isVisible = false
                    footerCard.setClickable(false)
                }
            }
            else -> {
                with(binding) {
                    header.isVisible = true
                    header.isClickable = true
                    subtitle.text = data.instrumentName
                    title.setText(data.positionsCount)
                    val sideStyleId = PositionPresentation.sideStyle(data.positionSide)
                    val openPlStyleId = PositionPresentation.openPlStyle(data.positionOpenPL)
                    caption.text = AmountFormatter.format(data.positionSize)
                    positionSideIcon.setVisible(data.iconState != IconState.None)
                    PositionPresentation.sideIconRes(data.iconState)?.let { iconRes ->
                        positionSideIcon.setImageResource(iconRes)
                    }
                    footerCard.isVisible = false
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NetPositionDetailsAdapter(
            onPositionClicked = { exchange.showPositionDetails(it) },
            onPositionCloseClicked = { exchange.closePosition(it) }
        )
        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)
        binding.itemsList.adapter = adapter
        // With no item animator, frequent updates redraw rows directly without animating each
        // change.
        binding.itemsList.itemAnimator = null
    }

    /**
     * Both collapse and expand go through toggleExpanded, which reports the same event for either
     * direction.
     */
    override fun onCollapse() {
        super.onCollapse()
        exchange.toggleExpanded()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.toggleExpanded()
    }
}
