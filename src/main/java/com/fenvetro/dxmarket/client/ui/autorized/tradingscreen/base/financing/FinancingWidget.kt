/*
 * Shows one instrument's financing data in an expandable widget whose list runs horizontally or
 * vertically. The exchange is either passed in or built from exchangeFactory and the "symbol"
 * argument. onViewCreated subscribes to the exchange's state stream for the life of the view. Each
 * State goes to update, which switches the visible group, margins, layout manager and decoration,
 * then hands the items to the adapter. The "expanded" argument picks the starting mode in
 * onCreateView, before the binding exists.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisplayUtils
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation as ListOrientation
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toLinearLayoutManagerOrientation as toLinearOrientation
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.HorizontalSpaceItemDecoration as SpacingDecoration
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.VerticalSpaceItemDecoration as VerticalSpacingDecoration
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.databinding.WidgetFinancingFragmentBinding as FinancingLayoutBinding

/**
 * The no-argument constructor passes null, so exchangeFactory must be assigned before
 * widgetExchange is first read.
 */
class FinancingWidget(exchange: FinancingWidgetExchange?) : ExpandableWidget(LayoutIds.widget_financing_fragment, ExpandCollapseExchangeImpl()) {

    lateinit var exchangeFactory: FinancingWidgetExchange.PresenterFactory

    /**
     * Set to null in onDestroyView and recreated in onViewCreated, so each new view gets a fresh
     * adapter.
     */
    private var adapter : FinancingAdapter? = FinancingAdapter()
    private var _binding: FinancingLayoutBinding? = null
    /**
     * Missing arguments and a missing "expanded" key both count as collapsed.
     */
    private val isExpanded: Boolean by lazy { arguments?.getBoolean("expanded") ?: false }

    // Uses the exchange passed in, otherwise creates one for the symbol from the arguments
    val widgetExchange : FinancingWidgetExchange by lazy {
        exchange ?: exchangeFactory.createPresenter(symbol)
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    val binding: FinancingLayoutBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the binding is inflated. Both branches call widgetExchange.onSwitchClick, so
        // the lazy exchange is resolved here and the switch event is logged each time a view is
        // created.
        if (isExpanded) {
            onExpand()
        } else {
            onCollapse()
        }
        _binding = FinancingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupExpandCollapseButton(binding.expandCollapseBtn)
        setupWidgetHeader(binding.header)
        setupWidgetBody(binding.body)
        adapter = adapter ?: FinancingAdapter()
        binding.recyclerView.adapter = adapter
        // Subscribed once per view and tied to the view lifecycle, so update() only runs while a
        // binding exists.
        widgetExchange.state.subscribe(::update).disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    override fun onCollapse() {
        super.onCollapse()
        widgetExchange.onSwitchClick()
    }

    override fun onExpand() {
        super.onExpand()
        widgetExchange.onSwitchClick()
    }

    /**
     * Throws if the arguments or the "symbol" key are absent; it is read only when no exchange was
     * passed in.
     */
    private val symbol : String by lazy { requireNotNull(requireArguments().getString("symbol")) }

    fun Int.px(): Int = DisplayUtils.dpToPx(this, resources)

    fun RecyclerView.clearItemDecorations() {
        // Always removes index 0, because the remaining indices shift down after each removal.
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
    }

    fun RecyclerView.applyItemDecoration(orientation: ListOrientation) {
        // update runs on every state emission, so this clearing is needed; without it, spacing
        // decorations would pile up on the same list.
        clearItemDecorations()
        when (orientation) {
            ListOrientation.Horizontal -> addItemDecoration(SpacingDecoration(8.px()))
            ListOrientation.Vertical -> addItemDecoration(VerticalSpacingDecoration((14).px(),0, 4.px()))
        }
    }

    /**
     * Horizontal gets top 0 and left 16dp; vertical gets top 14dp and left 0. Assigning
     * layoutParams back makes the view lay itself out again.
     */
    fun applyMargins(orientation: ListOrientation) {
        val margin = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        when (orientation) {
            ListOrientation.Horizontal -> {
                margin.topMargin = 0
                margin.leftMargin = 16.px()
            }
            ListOrientation.Vertical -> {
                margin.topMargin = 14.px()
                margin.leftMargin = 0
            }
        }
        binding.recyclerView.layoutParams = margin
    }

    fun updateGroupVisibility(orientation : ListOrientation){
        binding.groupHorizontal.visibility = if(orientation == ListOrientation.Horizontal) View.VISIBLE else View.GONE
        binding.groupVertical.visibility = if(orientation == ListOrientation.Vertical) View.VISIBLE else View.GONE
    }

    fun update(state: FinancingWidgetExchange.State){

        updateGroupVisibility(state.orientation)
        applyMargins(state.orientation)

        // A new LinearLayoutManager replaces the old one on every emission, matching the state's
        // orientation.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), state.orientation.toLinearOrientation(), false)

        binding.recyclerView.applyItemDecoration(state.orientation)

        adapter?.submitItems(state.toAdapterItems())
    }

    /**
     * Pairs each entry of dataShortLong with the state's orientation, so the adapter gets both for
     * every item.
     */
    fun FinancingWidgetExchange.State.toAdapterItems()= dataShortLong.map { FinancingAdapter.Item(it, orientation) }

    constructor() : this(null)
}
