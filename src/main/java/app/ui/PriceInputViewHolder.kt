/*
 * Binds a PriceOrder's price to a text input in an order panel, showing an info line, error state
 * and hints. bindItem marks the holder bound, fills the text and details, installs a focus
 * listener, and restores error and hint display. updateErrorState acts only after binding and only
 * for the bound item. onOrderChanged rebinds only when the model price differs from the field's
 * text. Focus changes tell hintBarViewHolder which view is active.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView

public open class PriceInputViewHolder(
	context: Context, view: View, listener: OrderItemListener,
	orderEditorDataHolder: OrderEditorDataHolder,
	private val hintBarViewHolder: HintBarViewHolder
) :
	BaseOrderPanel(context, view, listener, orderEditorDataHolder) {
	protected val orderEditorData: OrderEditorDataHolder = orderEditorDataHolder
	/**
	 * Becomes true in bindItem and is never reset here; until then updateErrorState does nothing.
	 */
	private var bound = false

	/**
	 * findInputView runs during construction, so an override cannot rely on fields of its own
	 * subclass.
	 */
	private val inputView: AuroraTextInputView? = findInputView(view)
	private val infoView = inputView?.info
	private val priceInput = EditTextProvider("price", inputView?.value, infoView).also {
		it.editText().setText(" ")
	}

	private val priceTextWatcher = object : PriceTextWatcher(priceInput) {
		// Read on every access, so the watcher always sees the item bound at that moment.
		override val currentOrder: PriceOrder get() = this@PriceInputViewHolder.currentOrder
	}

	protected open fun findInputView(view: View): AuroraTextInputView? {
		return view.findViewById(R.id.order_price)
	}

	/**
	 * Throws ClassCastException if the bound item is not a PriceOrder.
	 */
	private val currentOrder get() = (item as PriceOrder)

	override fun onUnbind() {
		priceInput.editText().removeTextChangedListener(priceTextWatcher)
	}

	/**
	 * Clears the price input's focus and consumes Back while the price has an error.
	 */
	override fun onBackPressed(): Boolean {
		return currentOrder.priceInput.hasError.let { hasPriceError ->
			if(hasPriceError) {
				clearFocus(inputView)
				true
			} else {
				super.onBackPressed()
			}
		}
	}

	override fun bindOrder(order: PriceOrder?) {
		order ?: return
		// Only the order equal to the bound item is rendered; other orders are ignored.
		if(order == item) {
			infoView?.text = context.getString(
				StringIds.price_info_format,
				context.getString(OrderTypeNames2().nameResId(order.orderType)),
				context.getString(StringIds.price_info_suffix)
			)
			setInputText(priceInput.editText(), order.price, order.priceFormat, priceTextWatcher)
		}
	}

	override fun updateErrorState(order: PriceOrder?) {
		order ?: return
		if(order == item && bound) {
			// This shadows the parameter and holds the price input state, not the order.
			var order = order.priceInput
			inputView?.apply {
				setErrorState(order.hasError)
				setErrorText(order.error)
				var hint = (item as PriceOrder).priceInput.hint
				hintBarViewHolder.setHint(value, hint)
			}
		}
	}

	override fun bindItem(item: OrderListItem?) {
		// On the first bind, bound is still false during super.bindItem, so any updateErrorState
		// it triggers is ignored.
		super.bindItem(item)
		bound = true
		bindOrder(currentOrder)
		bindOrderDetails(this.item as OrderDetails)
		inputView?.value?.setOnFocusChangeListener(onFocusChanged(this))
		// An error that already exists is shown directly on bind, and the field is focused.
		if(currentOrder.priceInput.hasError) {
			priceInput.editText().requestFocus()
			inputView?.setErrorState(true)
			inputView?.setErrorText(currentOrder.priceInput.error)
		}
		var hint = currentOrder.priceInput.hint
		// Blank hints are not sent on bind, whereas updateErrorState passes the hint even when it
		// is blank.
		if(hint.isNotBlank()) {
			inputView?.value?.let {
				var hint = currentOrder.priceInput.hint
				hintBarViewHolder.setHint(it, hint)
			}
		}
	}

	override fun onOrderChanged(item: OrderListItem?) {
		super.onOrderChanged(item)
		if(item?.asOrder() is PriceOrder) {
			val order = item.asOrder() as PriceOrder
			// Compares strings. For example, a model price of "1.25" against field text "1.2"
			// rebinds, while equal strings leave the field untouched.
			if(order.price != priceInput.editText().text.toString()) {
				bindOrder(order)
			}
		}
	}

	/**
	 * The returned lambda becomes the OnFocusChangeListener. currentItem!! throws if focus is lost
	 * while no current item is set.
	 */
	private fun onFocusChanged(priceInputViewHolder: PriceInputViewHolder) =
		{ view: View, hasFocus: Boolean ->
			// report the symbol once the price input loses focus
			if(!hasFocus) {
				Analytics.getManager().track(
					SymbolLogMessage(
						priceInputViewHolder.orderEditorData.currentItem!!
							.model
							.instrument
							.info
							.symbol
					)
				)
			}
			priceInputViewHolder.hintBarViewHolder.setActiveInput(if(hasFocus) view else null)
		}
}
