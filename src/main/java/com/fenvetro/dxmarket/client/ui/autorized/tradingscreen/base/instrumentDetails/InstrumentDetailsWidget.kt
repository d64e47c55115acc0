/*
 * Shows an instrument's properties as labelled rows, plus its margin rate as either one row or a
 * tier list. onViewCreated sets the fixed titles, wires the expand/collapse button and subscribes
 * to two exchange streams. The expand/collapse stream toggles the body, and the details stream
 * feeds update. Both subscriptions are observed on the main thread and disposed with the view
 * lifecycle, so the binding is never written after the view is gone.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.InstrumentDetailsItemBinding
import com.fenvetro.dxmarket.library.databinding.WidgetInstrumentDetailsFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The quote details screen's instrument details card: type, subtype, currency, lot size, trade
 * sizes, step, precision and margin rates from the exchange's state. The header button switches
 * the body between expanded and collapsed through the exchange's expand/collapse state.
 */
class InstrumentDetailsWidget(private val exchange: InstrumentDetailsExchange) :
    Fragment(R.layout.widget_instrument_details_fragment) {

    /**
     * Valid only while the view exists, which is why both subscriptions are tied to
     * viewLifecycleOwner rather than to the fragment.
     */
    private val binding by viewBinding(WidgetInstrumentDetailsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.instrumentDetailsTitle)
        binding.itemTieredMarginRates.title.setText(R.string.instrumentDetailsMarginRate)
        // The tier list needs a layout manager before update gives it an adapter.
        binding.itemTieredMarginRates.rates.layoutManager = LinearLayoutManager(requireContext())
        binding.expandCollapseBtn.setOnClickListener {
            // The exchange is told about the tap first, then the toggle direction is requested.
            exchange.onSwitchClick()
            // The direction comes from what is on screen: a visible body asks for collapse and a
            // hidden one asks for expand. The body itself only changes when the state stream
            // emits.
            if (binding.body.visibility == View.VISIBLE) exchange.expandCollapseExchange.collapse()
            else exchange.expandCollapseExchange.expand()
        }
        // The body is shown only for Expand; every other state hides it.
        exchange.expandCollapseExchange.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.body.visibleIf(it == ExpandCollapseExchange.State.Expand) }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
        // Each emission rebinds every row from scratch.
        exchange.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::update)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    /**
     * Writes all rows from one state, so no row keeps a value from an earlier emission.
     */
    private fun update(state: InstrumentDetailsExchange.State) {
        val data = state.data
        binding.subtitle.text = data.instrumentDescription
        binding.itemType.bind(R.string.instrumentDetailsType, data.type)
        binding.itemSubtype.bind(R.string.instrumentDetailsSubtype, data.subType)
        binding.itemCurrency.bind(R.string.instrumentDetailsCurrency, data.currencyCode)
        binding.itemLotSize.bind(R.string.instrumentDetailsLotSize, data.lotSize.formatDefaultPrecision())
        // The trade size is a range: the minimum and maximum, each formatted, joined by " - ".
        binding.itemTradeSize.bind(
            R.string.instrumentDetailsTradeSize,
            data.minTradeSize.formatDefaultPrecision() + " - " + data.maxTradeSize.formatDefaultPrecision()
        )
        binding.itemSteps.bind(R.string.instrumentDetailsSteps, data.minIncrement.formatDefaultPrecision())
        binding.itemPrecision.bind(R.string.instrumentDetailsPrecision, data.precision.formatDefaultPrecision())
        // Cash instruments have no margin; a margin instrument shows its one rate, or the tiers
        // when the rate depends on the volume.
        val rates = (data as? MarginInstrumentDetailsState)?.marginRates.orEmpty()
        // Zero rates, whether from a cash instrument or an empty margin list, hide both margin
        // rows. Exactly one rate shows the single row, and two or more show the tier list.
        binding.itemSingleMarginRate.root.visibleIf(rates.size == 1)
        binding.itemTieredMarginRates.root.visibleIf(rates.size > 1)
        // singleOrNull gives a value only for exactly one rate, so the single row is bound only in
        // the case where it is visible.
        rates.singleOrNull()?.let {
            binding.itemSingleMarginRate.bind(R.string.instrumentDetailsMarginRate, it.value.formatDefaultPrecision())
        }
        // Each state with several rates builds a new adapter holding one tier per rate. The tier
        // label combines the rate's endVolume and the account currency.
        if (rates.size > 1) {
            binding.itemTieredMarginRates.rates.adapter = TieredRatesAdapter(
                rates.map { TieredMarginRateState(getString(R.string.instrumentDetailsMarginTier, it.endVolume.toString(), state.accountCurrency), it.value) }
            )
        }
    }

    /**
     * Fills one name/value row: the name comes from a string resource and the value is shown as
     * given.
     */
    private fun InstrumentDetailsItemBinding.bind(nameRes: Int, value: String) {
        name.setText(nameRes)
        this.value.text = value
    }

    /**
     * Its list is fixed at construction; a new state replaces the whole adapter instead of
     * updating this one.
     */
    private class TieredRatesAdapter(private val items: List<TieredMarginRateState>) :
        RecyclerView.Adapter<TieredRatesAdapter.Holder>() {

        class Holder(val binding: InstrumentDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(InstrumentDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.name.text = items[position].description
            holder.binding.value.text = items[position].marginRate.formatDefaultPrecision()
        }
    }
}
