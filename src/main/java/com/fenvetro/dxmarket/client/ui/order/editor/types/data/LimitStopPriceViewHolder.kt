/*
 * Binds the price field of the order editor to the current price order: its label, editable value,
 * error state and hint. firstUpdate sets up the field and its focus handling, and later price and
 * error callbacks refresh it while ignoring other orders. Hints go to the shared hint bar, keyed
 * by the price input view.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.PriceOrderValueWatcher
import com.fenvetro.dxmarket.client.ui.order.editor.base.BaseTypeNameProvider
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

open class LimitStopPriceViewHolder<OT : PriceOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    private val orderEditorDataHolder: OrderEditorDataHolder,
    private val hintBarViewHolder: HintBarViewHolder,
) : GenericOrderViewHolder<OT>(context, view, listener, orderEditorDataHolder) {

    /**
     * Null when the layout has no price input; the label, error and hint updates below are then
     * skipped.
     */
    private val price: AuroraTextInputView?
    private val priceLabel: TextView?
    private val priceEdit: EditTextWrapper
    private val priceEditWatcher: TextWatcher
    /**
     * Stays false until firstUpdate runs, so earlier price error callbacks are dropped.
     */
    private var firstUpdate: Boolean = false

    init {
        price = initPrice(view)
        priceLabel = price?.getInfo()

        priceEdit = EditTextWrapper("price", price?.value, priceLabel)
        priceEdit.editText.setText(" ")
        priceEditWatcher = object : PriceOrderValueWatcher<OT>(priceEdit) {
            override fun order(): OT {
                return currentOrder as OT
            }
        }
    }

    override fun cleanUp() {
        super.cleanUp()
        priceEdit.editText.removeTextChangedListener(priceEditWatcher)
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        firstUpdate = true
        priceChanged(currentOrder as PriceOrder)
        marginChanged(currentOrder as MarginOrderData)
        // Logs the price change when the field loses focus; the hint is shown only while focused.
        price?.value?.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                Analytics.MANAGER.logEvent(Events.Order.Create.ChangePrice(orderEditorDataHolder.model!!.validationDetails.quote.instrument.symbol))
            }
            // Using the focused input as the source matches the key setHint uses, so the price
            // hint shows only while this field has focus.
            hintBarViewHolder.setVisible(if (!hasFocus) null else view)
        }
        // An initial error moves focus to the price input and shows the error text straight away.
        if ((currentOrder as PriceOrder).priceValidationInfo.hasError()) {
            priceEdit.editText.requestFocus()
            price?.errorState = true
            price?.errorText = (currentOrder as PriceOrder).priceValidationInfo.error
        }
        val hint = (currentOrder as PriceOrder).priceValidationInfo.hint
        // Only a non-blank hint is registered at this point, and only when the price input exists.
        if (!hint.isBlank()) price?.value?.let {
            hintBarViewHolder.setHint(
                it,
                (currentOrder as PriceOrder).priceValidationInfo.hint
            )
        }
    }

    override fun priceChanged(order: PriceOrder?) {
        if (order == null || order != currentOrder) return
        priceLabel?.text =
            context.getString(
                R.string.order_price_format,
                context.getString(BaseTypeNameProvider().resourceFromType(order.orderType)),
                context.getString(R.string.order_price)
            )
        // The order's changeable flag and the watcher are passed to updateValue along with the
        // price text.
        updateValue(priceEdit.editText, order.priceString, order.isPriceChangeable, priceEditWatcher)
    }

    override fun priceErrorChanged(order: PriceOrder?) {
        if (order == null || order != currentOrder || !firstUpdate) return
        val info = order.priceValidationInfo
        price?.let {
            it.errorState = info.hasError()
            it.errorText = info.error
            // Unlike firstUpdate, this re-registers the hint even when it is blank, and it
            // requires the price input view to be non-null.
            hintBarViewHolder.setHint(it.value!!, (currentOrder as PriceOrder).priceValidationInfo.hint)
        }
    }

    /**
     * Returns true after scrolling to the price field when it holds an error; otherwise the base
     * holder decides.
     */
    override fun focusFirstError(): Boolean {
        return if ((currentOrder as PriceOrder).priceValidationInfo.hasError()) {
            scrollToView(price)
            true
        } else {
            super.focusFirstError()
        }
    }

    /**
     * Subclasses can override this to bind a different price view; returning null leaves the field
     * without label, error or hint updates.
     */
    protected open fun initPrice(view: View): AuroraTextInputView? {
        return view.findViewById<View>(R.id.orderPrice) as AuroraTextInputView?
    }
}
