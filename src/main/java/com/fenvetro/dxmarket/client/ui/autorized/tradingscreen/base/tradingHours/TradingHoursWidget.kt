/*
 * Fragment widget that shows a symbol's trading hours as a list laid out horizontally or
 * vertically, which can be expanded or collapsed. Its exchange is the constructor argument, or is
 * built from exchangeFactory with the "symbol" argument the first time it is read. The binding and
 * adapter exist only between view creation and onDestroyView. Between start and stop, each state
 * emission rebuilds the list's layout manager and spacing and submits new items.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisplayUtils
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toLinearLayoutManagerOrientation
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.HorizontalSpaceItemDecoration
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.VerticalSpaceItemDecoration
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.databinding.WidgetTradingHoursFragmentBinding as TradingHoursWidgetBinding
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop

class TradingHoursWidget(exchange: TradingHoursWidgetExchange?) :
    ExpandableWidget(LayoutIds.widget_trading_hours_fragment, ExpandCollapseExchangeImpl()) {

    /**
     * With this constructor there is no exchange, so exchangeFactory must be set before
     * widgetExchange is first read.
     */
    constructor() : this(null)

    private val symbol: String by lazy {
        // Throws if the fragment has no arguments or the "symbol" key is missing.
        requireNotNull(requireArguments().getString("symbol"))
    }
    private val expanded: Boolean by lazy {
        // False when there are no arguments or the key is absent.
        arguments?.getBoolean("expanded") ?: false
    }

    val widgetExchange: TradingHoursWidgetExchange by lazy {
        // Evaluated once. If no exchange was passed and exchangeFactory is still uninitialized,
        // this read throws.
        exchange ?: exchangeFactory.create(symbol)
    }
    lateinit var exchangeFactory: TradingHoursWidgetExchange.TradingHoursPresenterFactory
    private var binding: TradingHoursWidgetBinding? = null
    var adapter: TradingHoursAdapter? = null

    /**
     * Throws when called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): TradingHoursWidgetBinding = binding!!

    private fun dp(value: Int): Int = DisplayUtils.dpToPx(value, resources)

    private fun clearItemDecorations(recycler: RecyclerView) {
        // Always removes index 0, because each removal shifts the remaining decorations down.
        while (recycler.itemDecorationCount > 0) {
            recycler.removeItemDecorationAt(0)
        }
    }

    private fun applyItemDecoration(recycler: RecyclerView, orientation: WidgetOrientation) {
        // update runs on every emission, so clearing first stops spacing decorations from stacking
        // up.
        clearItemDecorations(recycler)
        when (orientation) {
            WidgetOrientation.Horizontal -> recycler.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    dp(32),
                )
            )

            WidgetOrientation.Vertical -> recycler.addItemDecoration(
                VerticalSpaceItemDecoration(
                    dp(14),
                    0,
                    dp(4),
                )
            )
        }
    }

    fun toItems(state: TradingHoursWidgetExchange.State): List<TradingHoursAdapter.TradingHoursItem> =
        state.data.map { TradingHoursAdapter.TradingHoursItem(it, state.orientation) }

    fun update(state: TradingHoursWidgetExchange.State) {
        with(requireBinding()) {
            items.layoutManager = LinearLayoutManager(requireContext(), state.orientation.toLinearLayoutManagerOrientation(), false)
            applyItemDecoration(items, state.orientation)
            // An empty state hides the whole widget, but its items are still submitted below.
            root.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
            // The adapter is null after onDestroyView, and then the call is skipped.
            adapter?.submitItems(toItems(state))
        }
    }

    override fun onCollapse() {
        super.onCollapse()
        // Expand and collapse both send the same switch signal, so the exchange gets no direction
        // from this call.
        widgetExchange.onSwitchClick()
    }

    override fun onExpand() {
        super.onExpand()
        widgetExchange.onSwitchClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before the binding exists and reaches widgetExchange through onSwitchClick, so the
        // exchange, or its factory, must be ready by the time the view is created.
        if (expanded) onExpand() else onCollapse()
        binding = TradingHoursWidgetBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the destroyed view's adapter and binding from outliving
        // the view.
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, because the previous one was dropped in
        // onDestroyView.
        adapter = TradingHoursAdapter()
        with(requireBinding()) {
            setupExpandCollapseButton(expandCollapseBtn)
            setupWidgetHeader(header)
            setupWidgetBody(body)
            items.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Disposed at stop, before onDestroyView clears the binding that update needs, and made
        // again on the next start.
        widgetExchange.state.subscribe(::update).disposeOnStop(viewLifecycleOwner.lifecycle)
    }

}
