/*
 * Shows one net (aggregated) position for an account: a two-column, three-row grid of key-value
 * cells above a list of the positions it is made of. createDefaultModel builds the grid once, and
 * setDataFromObject fills its cells from the account (the section) and the aggregated position
 * (the item). Fill price and used margin are computed from the underlying positions, which are
 * then sorted and handed to the list adapter. getObjectFromUpdate screens incoming updates so that
 * only sectioned items carrying an AggregatedPositionTO reach setDataFromObject.
 */
package com.fenvetro.dxmarket.client.ui.position.net.details

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.transport.positions.toData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListAdapter
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.formatPositionSize
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.toViewSide
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.Formatter
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.GroupKeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Key
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueModelHelper
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.TextKeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.ValueContext
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.VerticalSpaceItemDecoration
import com.fenvetro.dxmarket.client.ui.quote.DetailsViewHolder
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.client.util.PositionUtils
import com.fenvetro.dxmarket.client.util.SectionedResponseHelper.SectionedItem
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import com.fenvetro.dxmarket.library.R

import java.util.Collections
import java.util.EnumMap

/**
 * openPositionDetails goes to the list adapter together with its rows; the adapter's second
 * callback is left empty.
 */
class NetPositionDetailsViewHolder(
    context: Context,
    view: View,
    listener: UIEventListener,
    openPositionDetails: (PositionListItemState) -> Unit
) : DetailsViewHolder<SectionedItem<AccountTO, AggregatedPositionTO>?>(context, view, listener) {

    private val listView: RecyclerView = view.findViewById(R.id.subpositions_list_view)
    private val instrumentNameTextView: TextView = view.findViewById(R.id.instrument_name)
    /**
     * Declared before the init block, so it already exists when configurePositionListView attaches
     * it; Kotlin runs initializers in source order, and moving it below init would leave it
     * uninitialized at that point.
     */
    private val adapter = PositionListAdapter(openPositionDetails) {}

    init {
        configurePositionListView()
    }

    /**
     * Maps each grid cell to its layout. Only BOTTOM_LEFT uses the pips layout, because it shows
     * the fill price as pips text. The map is wrapped as unmodifiable before the grid is built
     * from it.
     */
    override fun createDefaultModel() =
        EnumMap<NetPositionDetailsKey, Int>(NetPositionDetailsKey::class.java).apply {
            put(NetPositionDetailsKey.TOP_LEFT, R.layout.content_cell_text_keyvalue_model)
            put(NetPositionDetailsKey.TOP_RIGHT, R.layout.content_cell_text_keyvalue_model)
            put(NetPositionDetailsKey.MIDDLE_LEFT, R.layout.content_cell_text_keyvalue_model)
            put(NetPositionDetailsKey.MIDDLE_RIGHT, R.layout.content_cell_text_keyvalue_model)
            put(NetPositionDetailsKey.BOTTOM_LEFT, R.layout.content_cell_with_pips_text_keyvalue_model)
            put(NetPositionDetailsKey.BOTTOM_RIGHT, R.layout.content_cell_text_keyvalue_model)
        }.let { createNetPositionDetailsKeyValueViewModel(Key.INVALID, Collections.unmodifiableMap<Key, Int>(it)) }

    /**
     * Does nothing unless the item, its section and its position are all present, so on null input
     * the cells keep whatever they showed before.
     */
    override fun setDataFromObject(item: SectionedItem<AccountTO, AggregatedPositionTO>?) {
        if (item != null && item.item != null && item.section != null) {
            val currencyCode = item.section!!.currency.currencyCode
            val size = item.item!!.size

            instrumentNameTextView.text = item.item!!.instrument.name
            // Both the side label and its color come from the sign of the net size.
            updateKeyValueView(
                NetPositionDetailsKey.TOP_LEFT, ValueContext.Builder()
                    .add(TextKeyValueViewModel.TITLE_TEXT, getString(R.string.net_position_side))
                    .add(TextKeyValueViewModel.VALUE_TEXT, PositionUtils.getSideString(context, size))
                    .add(TextKeyValueViewModel.VALUE_COLOR, PositionUtils.getSideColor(context, size))
                    .build()
            )

            // The net size is shown as its raw decimal string, without currency or instrument
            // formatting.
            updateKeyValueView(
                NetPositionDetailsKey.TOP_RIGHT,
                getString(R.string.net_position_size),
                Decimal.toString(size)
            )

            // The floating P/L is formatted in the account's currency, not the instrument's.
            updateKeyValueView(
                NetPositionDetailsKey.MIDDLE_LEFT,
                getString(R.string.net_position_pl),
                Formatter.formatFpl(context, item.item!!.fpl, item.section!!.currency.currencyCode)
            )

            // Spread-bet accounts skip this cell, so for them MIDDLE_RIGHT is not updated by this
            // call.
            if (item.section!!.stakeType != StakeTypeEnum.SPREAD_BET)
                updateKeyValueView(
                    NetPositionDetailsKey.MIDDLE_RIGHT,
                    getString(R.string.net_position_quantity),
                    SizeFormatter.formatQuantity(size, currencyCode, item.item!!.instrument)
                )

            // The price comes from fillPrice over the underlying positions rather than from a
            // field of the aggregated position. It is shown with the instrument's pip count and a
            // neutral direction.
            updatePipsKeyValueView(
                NetPositionDetailsKey.BOTTOM_LEFT,
                getString(R.string.net_position_fill_price),
                pipTextFromPrice(
                    fillPrice(item.item!!.positions),
                    item.item!!.instrument.pipCount,
                    PipsText.Direction.Neutral
                )
            )

            // Margin is summed over the underlying positions and formatted as a size of the
            // instrument in the account currency.
            updateKeyValueView(
                NetPositionDetailsKey.BOTTOM_RIGHT,
                context.getString(R.string.net_position_used_margin),
                SizeFormatter.formatSize(margin(item.item!!.positions), currencyCode, item.item!!.instrument)
            )

            // Replaces the adapter's rows on every update with freshly built, time-sorted rows.
            adapter.update(processPositionsResponse(item.item!!.positions))
        }
    }

    /**
     * Returns null for anything that is not a SectionedItem holding an AggregatedPositionTO. The
     * cast checks only the item's type; the section's type is assumed to be AccountTO.
     */
    override fun getObjectFromUpdate(updateObject: Any) =
        (updateObject as? SectionedItem<*, *>)?.takeIf { it.item is AggregatedPositionTO }?.let {
            @Suppress("UNCHECKED_CAST")
            it as SectionedItem<AccountTO, AggregatedPositionTO>
        }

    /**
     * Sets up a vertical list with fixed spacing between rows, taken from a dimension resource,
     * and attaches the shared adapter.
     */
    private fun configurePositionListView() {
        val verticalSpaceItemDecoration = VerticalSpaceItemDecoration(
            context.resources.getDimensionPixelSize(R.dimen.portfolio_list_divider_height)
        )

        listView.layoutManager = LinearLayoutManager(context)
        listView.addItemDecoration(verticalSpaceItemDecoration)
        listView.adapter = adapter
    }

    /**
     * Orders the rows oldest first by changeTime. Each row gets a small icon and has closing
     * turned off.
     */
    private fun processPositionsResponse(positions: List<PositionTO>) =
        positions
            .asSequence()
            .sortedWith(Comparator { to1, to2 -> to1.changeTime.compareTo(to2.changeTime) })
            .map { it.toData().createFrom(smallIcon = true, closeAvailable = false) }
            .toList()

    /**
     * Take-profit and stop-loss are formatted only when they are a DecimalNumber with a non-null
     * bigDecimal; otherwise they stay null. The icon size follows smallIcon, and the source data
     * is kept in the row state as positionData.
     */
    private fun PositionData.createFrom(smallIcon: Boolean, closeAvailable: Boolean = true) =
        PositionListItemState(
            instrumentSymbol = instrumentData.symbol,
            instrumentName = instrumentData.name,
            takeProfitValue = (takeProfitValue as? DecimalNumber)?.bigDecimal?.let { takeProfitValue.formatDefaultPrecision() },
            stopLossValue = (stopLossValue as? DecimalNumber)?.bigDecimal?.let { stopLossValue.formatDefaultPrecision() },
            averagePrice = price.formatDefaultPrecision(),
            accountId = accountId,
            accountCode = accountCode,
            positionCode = code,
            positionSide = side.toViewSide(),
            positionSize = formatPositionSize(size),
            positionOpenPL = SideText.createDashGuardedFrom(fpl),
            iconState = if (smallIcon) IconState.createSmallFrom(size) else IconState.createLargeFrom(size),
            positionData = this,
            closeAvailable = closeAvailable
        )

    /**
     * The net fill price: the prices of the positions weighted by their sizes; zero with no size.
     */
    private fun fillPrice(positions: List<PositionTO>): Long {
        // Sizes are taken as absolute values, so long and short positions add up instead of
        // cancelling out. Example: sizes 2 and -3 at prices 1.10 and 1.20 give a quantity of 5 and
        // a weighted sum of 2.2 + 3.6 = 5.8, for a fill price of 1.16.
        val quantity = positions.sumOf { Math.abs(Decimal.toDouble(it.size)) }
        // An empty list, or a list where every size is zero, gives 0 here instead of dividing by
        // zero.
        return if (quantity == 0.0) 0L
        else Decimal.compose(positions.sumOf { Decimal.toDouble(it.price) * Math.abs(Decimal.toDouble(it.size)) } / quantity)
    }

    /**
     * The margin the net position holds: what its positions hold together.
     */
    private fun margin(positions: List<PositionTO>): Long = Decimal.compose(positions.sumOf { Decimal.toDouble(it.margin) })

    /**
     * Stacks three rows of two cells, TOP, MIDDLE and BOTTOM, each row pairing a LEFT key with a
     * RIGHT key. Dividers are turned off both between rows and inside them. Each cell's layout is
     * looked up in resources by its key.
     */
    private fun createNetPositionDetailsKeyValueViewModel(key: Key, resources: Map<Key, Int>): KeyValueViewModel =
        GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(
            key, DividerMode.NONE,
            KeyValueModelHelper.createRow(
                Key.INVALID, NetPositionDetailsKey.TOP_LEFT, NetPositionDetailsKey.TOP_RIGHT, resources, DividerMode.NONE
            ),
            KeyValueModelHelper.createRow(
                Key.INVALID, NetPositionDetailsKey.MIDDLE_LEFT, NetPositionDetailsKey.MIDDLE_RIGHT, resources, DividerMode.NONE
            ),
            KeyValueModelHelper.createRow(
                Key.INVALID, NetPositionDetailsKey.BOTTOM_LEFT, NetPositionDetailsKey.BOTTOM_RIGHT, resources, DividerMode.NONE
            )
        )

    /**
     * Names the six grid cells. They are used both for the layout map and as the targets of
     * updateKeyValueView.
     */
    private enum class NetPositionDetailsKey : Key { TOP_LEFT, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
}
