/*
 * Shows a read-only key/value grid for modifying an OCO order pair: three rows of two cells,
 * giving each leg's order chain id, side and type. On first update it finds the context order and
 * its OCO partner in the last orders feed response to fill the id row. Sides and types are read
 * from the current order's child orders 0 and 1. A direction change refreshes sides and types but
 * leaves the ids alone. Every update finds a cell's view model by key in the layout adapter and
 * pushes a title and value into it, plus a colour for sides.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.extensions.gone
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.GroupKeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Key
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayoutAdapter
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueModelHelper
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.TextKeyValueViewModel
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.ValueContext
import com.fenvetro.dxmarket.client.util.OrderUtils
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import java.util.Collections
import java.util.EnumMap

class ModifyOcoOrderKeyValueViewHolder(
    context: Context,
    view: View,
    listener: UIEventListener,
    dataHolder: OrderEditorDataHolder
) :
    GenericOrderViewHolder<OcoOrder>(context, view, listener, dataHolder) {

    /**
     * Each key names one cell of the grid. The same keys are mapped to templates in
     * createDefaultModel and looked up again on every update, so a key missing from either place
     * leaves its cell empty.
     */
    enum class ModifyOcoKey : Key {
        OCO_1_ID,
        OCO_2_ID,
        OCO_1_SIDE,
        OCO_2_SIDE,
        OCO_1_TYPE,
        OCO_2_TYPE
    }

    /**
     * Nullable. When the view has no key/value layout, every update silently does nothing through
     * the safe calls.
     */
    private val keyLayout: KeyValueLayout? = view.findViewById(R.id.keyValueLayout)
    private val buy: String = getString(R.string.buy_caps)
    private val sell: String = getString(R.string.sell_caps)
    /**
     * Both colours are resolved to colour ints once, at construction, and reused on every side
     * update.
     */
    private val buyColor = ContextCompat.getColor(context, R.color.tile_positive_text)
    private val sellColor = ContextCompat.getColor(context, R.color.tile_negative_text)

    /**
     * Looked up from the root view rather than from this holder's view, because the divider sits
     * outside it; it is hidden in init.
     */
    private val divider: View? = view.rootView?.findViewById(R.id.divider)

    init {
        // The adapter has to be installed before any update, since updates read their view models
        // from it.
        keyLayout?.adapter = KeyValueLayoutAdapter(createDefaultModel())
        divider?.gone()
    }

    public override fun firstUpdate(model: OrderEditorModel) {
        val response = app.authScope.client.getFeed(AppFeeds.ORDERS).getLastResponse()
        val order = OrderEditorModelHelper.getContextOrder(response, model)
        // Finds the other leg of the pair among the feed's orders, using the context order's id
        // and group id.
        val oco = OrderUtils.getOcoPair(response.getOrders(), order.orderId, order.orderGroupId)
        // Ids come from feed orders (OrderTO), while sides and types below come from the editor's
        // own child orders.
        updateOcoIds(order!!, oco!!)
        updateOcoSides(currentOrder.getChildOrder(0), currentOrder.getChildOrder(1))
        updateOcoTypes(currentOrder.getChildOrder(0), currentOrder.getChildOrder(1))
    }

    public override fun directionChanged(order: PriceOrder) {
        // The base handling runs first, so the child orders already carry the new direction when
        // they are re-read.
        super.directionChanged(order)
        updateOcoSides(currentOrder.getChildOrder(0), currentOrder.getChildOrder(1))
        updateOcoTypes(currentOrder.getChildOrder(0), currentOrder.getChildOrder(1))
    }

    /**
     * For example, a first leg with isBuy true shows the buy caps text in the positive tile
     * colour, and a second leg with isBuy false shows sell in the negative colour.
     */
    private fun updateOcoSides(ocoOrder1: PriceOrder, ocoOrder2: PriceOrder) {
        updateKeyValueViewWithColor(
            ModifyOcoKey.OCO_1_SIDE, context.getString(R.string.order_side), if (ocoOrder1.isBuy) buy else sell,
            if (ocoOrder1.isBuy) buyColor else sellColor
        )
        updateKeyValueViewWithColor(
            ModifyOcoKey.OCO_2_SIDE, context.getString(R.string.order_side), if (ocoOrder2.isBuy) buy else sell,
            if (ocoOrder2.isBuy) buyColor else sellColor
        )
    }

    /**
     * Each leg's order chain id is shown under the same order id title.
     */
    private fun updateOcoIds(ocoOrder1: OrderTO, ocoOrder2: OrderTO) {
        updateKeyValueView(
            ModifyOcoKey.OCO_1_ID, context.getString(R.string.column_order_id),
            ocoOrder1.getOrderChainId()
        )
        updateKeyValueView(
            ModifyOcoKey.OCO_2_ID, context.getString(R.string.column_order_id),
            ocoOrder2.getOrderChainId()
        )
    }

    private fun updateOcoTypes(ocoOrder1: PriceOrder, ocoOrder2: PriceOrder) {
        val order1Type = ocoOrder1.orderType.type
        val order2Type = ocoOrder2.orderType.type
        // An UNDEFINED type shows an em dash instead of a type name; any other type is named
        // through OrderUtils.
        val order1TypeString = if (order1Type == OrderEntryTypeEnum.UNDEFINED) getString(R.string.em_dash) else
            OrderUtils.getNameForType(context, order1Type)
        val order2TypeString = if (order2Type == OrderEntryTypeEnum.UNDEFINED) getString(R.string.em_dash) else
            OrderUtils.getNameForType(context, order2Type)

        updateKeyValueView(ModifyOcoKey.OCO_1_TYPE, context.getString(R.string.order_type), order1TypeString)
        updateKeyValueView(ModifyOcoKey.OCO_2_TYPE, context.getString(R.string.order_type), order2TypeString)
    }

    /**
     * Does nothing if the layout, its adapter or the key's view model is missing.
     */
    private fun updateKeyValueView(key: Key, title: CharSequence, value: CharSequence) {
        val viewModel = keyLayout?.adapter?.getViewModel(key)
        viewModel?.updateValueContext(
            ValueContext.Builder()
                .add(TextKeyValueViewModel.TITLE_TEXT, title)
                .add(TextKeyValueViewModel.VALUE_TEXT, value)
                .build()
        )
    }

    /**
     * colorId receives an already-resolved colour int (buyColor or sellColor), not a resource id.
     */
    private fun updateKeyValueViewWithColor(key: Key, title: CharSequence, value: CharSequence, colorId: Int) {
        val viewModel = keyLayout?.adapter?.getViewModel(key)
        viewModel?.updateValueContext(
            ValueContext.Builder()
                .add(TextKeyValueViewModel.TITLE_TEXT, title)
                .add(TextKeyValueViewModel.VALUE_TEXT, value)
                .add<Int>(TextKeyValueViewModel.VALUE_COLOR, colorId)
                .build()
        )
    }

    private fun createDefaultModel(): KeyValueViewModel {
        // An EnumMap typed to ModifyOcoKey is wrapped as an unmodifiable Map of Key to Int, which
        // is the form the row helper receives. Every key uses the same text cell layout.
        val templatesMap = Collections.unmodifiableMap<Key, Int>(
            EnumMap<ModifyOcoKey, Int>(ModifyOcoKey::class.java).apply {
                put(ModifyOcoKey.OCO_1_ID, R.layout.content_cell_text_keyvalue_model)
                put(ModifyOcoKey.OCO_2_ID, R.layout.content_cell_text_keyvalue_model)
                put(ModifyOcoKey.OCO_1_SIDE, R.layout.content_cell_text_keyvalue_model)
                put(ModifyOcoKey.OCO_2_SIDE, R.layout.content_cell_text_keyvalue_model)
                put(ModifyOcoKey.OCO_1_TYPE, R.layout.content_cell_text_keyvalue_model)
                put(ModifyOcoKey.OCO_2_TYPE, R.layout.content_cell_text_keyvalue_model)
            }
        )

        // The group and its rows are all keyed Key.INVALID with no dividers; only the six cell
        // keys are meant to be looked up.
        return GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(
            Key.INVALID,
            DividerMode.NONE,
            // row 1: oco order 1 id, oco order 2 id
            KeyValueModelHelper.createRow(
                Key.INVALID, ModifyOcoKey.OCO_1_ID, ModifyOcoKey.OCO_2_ID,
                templatesMap, DividerMode.NONE
            ),
            // row 2: oco sides
            KeyValueModelHelper.createRow(
                Key.INVALID, ModifyOcoKey.OCO_1_SIDE, ModifyOcoKey.OCO_2_SIDE,
                templatesMap, DividerMode.NONE
            ),
            // row 3: oco order 1 type, oco order 2 type
            KeyValueModelHelper.createRow(
                Key.INVALID, ModifyOcoKey.OCO_1_TYPE, ModifyOcoKey.OCO_2_TYPE,
                templatesMap, DividerMode.NONE
            )
        )
    }
}
