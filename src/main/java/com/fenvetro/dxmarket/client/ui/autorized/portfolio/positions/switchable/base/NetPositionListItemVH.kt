/*
 * Renders one collapsible group row of a net position list and builds the state that row shows.
 * ViewState.createFrom turns an AggregatedPositionData into the group's own fields plus one
 * PositionListItemState per underlying position. bind then copies that state into the row's views.
 * The expanded flag comes from the expandable-item base class, so the arrow and direction icon
 * reflect the expand state only as of the last bind call.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.getIconId
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.library.R
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

class NetPositionListItemVH(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

    private val instrumentSymbol: TextView = itemView.findViewById(R.id.instrument_symbol)

    private val positionsCount: TextView = itemView.findViewById(R.id.aggregated_positions_count)
    private val expandCollapseButton: ImageView =
        itemView.findViewById(R.id.expand_collapse_btn)

    private val positionSide: TextView = itemView.findViewById(R.id.position_side)
    private val positionSize: TextView = itemView.findViewById(R.id.position_size)
    private val positionOpenPL: TextView = itemView.findViewById(R.id.position_open_pl)

    private val positionDirectionIcon: ImageView =
        itemView.findViewById(R.id.position_side_icon)

    /**
     * Fills every view from the given state. Expansion is read from the holder's expandState, not
     * from ViewState, so the same state can be bound to a group in either expand state.
     */
    fun bind(state: ViewState) {
        instrumentSymbol.text = state.instrumentSymbol
        positionsCount.text = state.positionsCount

        // Selected is true exactly while the group is expanded.
        expandCollapseButton.isSelected = expandState.isExpanded

        positionSide.apply(state.positionSide.toTextState())
        positionOpenPL.apply(state.positionOpenPL.toTextState())
        positionSize.text = state.positionSize

        // The direction icon shows only on a collapsed group whose icon state is not None, so an
        // expanded group never shows it, whatever its icon state.
        positionDirectionIcon.visibleIf(!expandState.isExpanded && state.iconState != IconState.None)
        // When getIconId returns null no image is set, and the view keeps whatever image an
        // earlier bind gave it.
        state.iconState.getIconId()?.let {
            positionDirectionIcon.setImageResource(it)
        }
    }

    /**
     * Display-ready values for one group row; positions holds the child row states in the same
     * order as the source positions list.
     */
    data class ViewState(
        val instrumentSymbol: String,
        val instrumentName: String,

        val positionsCount: String,

        val positions: List<PositionListItemState>,

        val accountId: Int,
        val accountCode: String,
        val positionCode: String,

        val positionSide: ViewSide,
        val positionSize: String,

        val positionOpenPL: SideText,

        val iconState: IconState
    ) {
        companion object {

            /**
             * The count is the child list's size as text, so three positions give "3" and an empty
             * list gives "0" with no children. The group row uses the small icon, while each child
             * is built with smallIcon = false, which selects the large one.
             */
            fun createFrom(data: AggregatedPositionData) = ViewState(
                instrumentSymbol = data.symbol,
                instrumentName = data.instrumentName,

                positionsCount = data.positionsList.size.toString(),
                positions = data.positionsList.map { createFrom(it, smallIcon = false) },

                accountId = data.accountId,
                accountCode = data.accountCode,
                positionCode = data.code,

                positionSide = data.side.toViewSide(),
                positionSize = formatPositionSize(data.size),

                iconState = IconState.createSmallFrom(data.size),
                positionOpenPL = SideText.createDashGuardedFrom(data.fpl)
            )

            /**
             * Take-profit and stop-loss are formatted only when the value is a DecimalNumber with
             * a non-null bigDecimal; any other value leaves the field null. closeAvailable
             * defaults to true, and positionData keeps the source object.
             */
            private fun createFrom(data: PositionData, smallIcon: Boolean, closeAvailable: Boolean = true) = PositionListItemState(
                instrumentSymbol = data.instrumentData.symbol,
                instrumentName = data.instrumentData.name,
                takeProfitValue = (data.takeProfitValue as? DecimalNumber)?.bigDecimal?.let { data.takeProfitValue.formatDefaultPrecision() },
                stopLossValue = (data.stopLossValue as? DecimalNumber)?.bigDecimal?.let { data.stopLossValue.formatDefaultPrecision() },

                averagePrice = data.price.formatDefaultPrecision(),

                accountId = data.accountId,
                accountCode = data.accountCode,
                positionCode = data.code,

                positionSide = data.side.toViewSide(),
                positionSize = formatPositionSize(data.size),

                positionOpenPL = SideText.createDashGuardedFrom(data.fpl),
                iconState = if (smallIcon) IconState.createSmallFrom(data.size) else IconState.createLargeFrom(data.size),
                closeAvailable = closeAvailable,
                positionData = data
            )
        }
    }
}
