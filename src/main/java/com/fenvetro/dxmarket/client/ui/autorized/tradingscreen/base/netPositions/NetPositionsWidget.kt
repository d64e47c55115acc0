/*
 * Shows a collapsible widget with the net position for one instrument and the single positions
 * that make it up. The view binding is made in onCreateView. The adapter is made in onViewCreated,
 * with its clicks sent to the exchange, and both are dropped in onDestroyView. From onStart the
 * exchange's netPositions stream is read on the io scheduler, and each value is handled on the
 * main thread. For each value the widget hides itself when the value is empty, fills either a
 * cash-account notice or the header, and then hands the rows to the adapter. Expanding and
 * collapsing are both reported to the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.library.databinding.WidgetNetPositionsFragmentBinding as WatchlistScreenBinding
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.getIconId
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.formatPositionSize
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget

class NetPositionsWidget(
    private val positionsExchange: NetPositionsWidgetExchange,
) : ExpandableWidget(LayoutIds.widget_net_positions_fragment, positionsExchange.expandCollapseExchange) {

    private var adapter: NetPositionDetailsAdapter? = null

    private var _binding: WatchlistScreenBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so binding is only used between
     * those two calls.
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
        // Both references point into the destroyed view tree. They are cleared so the widget holds
        // nothing from it until the next onCreateView.
        adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and disposed in onStop, so the stream stops with the widget
        // and restarts on the next start.
        positionsExchange
            .netPositions
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::update)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun update(data: NetPosition) {
        // An empty NetPosition hides the whole widget, but the header and rows are still updated
        // below.
        binding.root.isVisible = !data.isEmpty
        updateView(data)
        updatePositions(data.positions)
    }

    private fun updatePositions(positions: List<PositionListItemState>) {
        // The adapter is nullable, so a list that arrives while no adapter exists is dropped.
        adapter?.submitItems(positions)
    }

    private fun updateView(data: NetPosition) {
        when {
            // A CASH account shows the notice in place of the header. The position rows are still
            // submitted by update.
            positionsExchange.cashType == CashType.CASH -> {
                with(binding) {
                    positionsUnavailableHeader.isVisible = true
                    positionsUnavailable.setText(getString(StringIds.cashAccountNotice))
                    header.isVisible = false
                    positionsUnavailableHeader.setClickable(false)
                }
            }
            else -> {
                with(binding) {
                    header.isVisible = true
                    header.isClickable = true
                    instrumentSymbol.text = data.instrumentName
                    aggregatedPositionsCount.setText(data.positionsCount)
                    // toTextState turns the side and the open P/L into styled text states, which
                    // apply writes into the views.
                    val sideStyleId = data.positionSide.toTextState()
                    val openPlStyleId = data.positionOpenPL.toTextState()
                    positionSide.apply(sideStyleId)
                    positionOpenPl.apply(openPlStyleId)
                    positionSize.text = formatPositionSize(data.positionSize)
                    // As in the row adapter, the icon is hidden only for IconState.None, and the
                    // image is set only when an id is returned.
                    positionSideIcon.isVisible = data.iconState != IconState.None
                    data.iconState.getIconId()?.let { iconRes ->
                        positionSideIcon.setImageResource(iconRes)
                    }
                    positionsUnavailableHeader.isVisible = false
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NetPositionDetailsAdapter(
            onPositionClicked = { positionsExchange.openPositionDetails(it) },
            onPositionCloseClicked = { positionsExchange.closePosition(it) }
        )
        // The header and body set up here are the parts the base ExpandableWidget shows and hides.
        setupExpandCollapseButton(binding.expandCollapseBtn)
        setupWidgetHeader(binding.header)
        setupWidgetBody(binding.body)
        binding.items.adapter = adapter
        // With no item animator, each submitted list is drawn without row change animations.
        binding.items.itemAnimator = null
    }

    override fun onCollapse() {
        super.onCollapse()
        // Collapse and expand both call onSwitchClick, so the same switch event is logged either
        // way.
        positionsExchange.onSwitchClick()
    }

    override fun onExpand() {
        super.onExpand()
        positionsExchange.onSwitchClick()
    }
}
