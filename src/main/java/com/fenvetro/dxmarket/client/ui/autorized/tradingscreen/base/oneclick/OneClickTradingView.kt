/*
 * Displays bid, ask and spread prices, a quantity field and a header, and sends buy or sell
 * requests to a OneClickTradingExchange. Call setup first: it attaches a QuantityTextWatcher and
 * editor-action and focus listeners to the quantity field, binds any restored State, then
 * subscribes to the exchange's state stream on the main thread and to its input-quantity stream,
 * collecting both in the returned disposable. bindState keeps the latest State. saveState writes
 * it into a Bundle under the class's simple name, and restoreState reads it back. cleanView
 * detaches the listeners that setup installed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvetro.dxmarket.library.R.color as ColorIds
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R.drawable as DrawableRes
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.library.R.styleable as StyleableIds
import com.fenvetro.dxmarket.client.extensions.gone as hide
import com.fenvetro.dxmarket.client.extensions.visibleIf as setVisible
import com.fenvetro.dxmarket.client.extensions.visible as show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.dxmarket.library.databinding.OneClickTradingViewBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OneClickTradingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Snapshot of everything the panel renders; it is Parcelable so saveState can put it in a
     * Bundle, and the field order read by the parcel constructor must match the order written by
     * writeToParcel.
     */
    data class State(
        val isTradingOpened: Boolean,
        val oneClickEnabled: Boolean,
        val isOrderIssueInProcess: Boolean,
        val showHeader: Boolean,
        val bid: PipsText,
        val ask: PipsText,
        val spread: CharSequence,
        val accountStakeType: StakeType,
        val accountCurrency: String
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State = State(parcel)
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }

            /**
             * Reads one PipsText in the order writeToParcel writes it: value string, pipSize,
             * prePipSize, floatingPipSize, then the direction name; a null value string becomes
             * empty.
             */
            private fun readPipsText(parcel: Parcel): PipsText {
                val value = parcel.readString() ?: ""
                val pipSize = parcel.readInt()
                val prePipSize = parcel.readInt()
                val floatingPipSize = parcel.readInt()
                // Unrecognized direction names fall back to Neutral
                val direction = when (parcel.readString()) {
                    PipsText.Direction.Up.toString() -> PipsText.Direction.Up
                    PipsText.Direction.Down.toString() -> PipsText.Direction.Down
                    else -> PipsText.Direction.Neutral
                }
                return PipsText(value, pipSize, prePipSize, floatingPipSize, direction)
            }

            /**
             * Matches the name against toString of the known constants, so a null or any other
             * name becomes UNKNOWN rather than failing.
             */
            private fun readStakeType(value: String?): StakeType = when (value) {
                StakeType.DEFAULT.toString() -> StakeType.DEFAULT
                StakeType.SPREAD_BET.toString() -> StakeType.SPREAD_BET
                else -> StakeType.UNKNOWN
            }
        }

        // Reads the fields in the order written by writeToParcel
        constructor(parcel: Parcel) : this(
            isTradingOpened = parcel.readByte() != 0.toByte(),
            oneClickEnabled = parcel.readByte() != 0.toByte(),
            isOrderIssueInProcess = parcel.readByte() != 0.toByte(),
            showHeader = parcel.readByte() != 0.toByte(),
            bid = readPipsText(parcel = parcel),
            ask = readPipsText(parcel = parcel),
            spread = parcel.readString() ?: "",
            accountStakeType = readStakeType(parcel.readString()),
            accountCurrency = parcel.readString() ?: ""
        )

        /**
         * Booleans are written as bytes 1 or 0. The spread CharSequence is flattened with
         * toString, so any styling spans on it are not restored. Reordering any write here needs
         * the same change in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isTradingOpened) 1 else 0)
            parcel.writeByte(if (oneClickEnabled) 1 else 0)
            parcel.writeByte(if (isOrderIssueInProcess) 1 else 0)
            parcel.writeByte(if (showHeader) 1 else 0)
            parcel.writeString(bid.value)
            parcel.writeInt(bid.pipSize)
            parcel.writeInt(bid.prePipSize)
            parcel.writeInt(bid.floatingPipSize)
            parcel.writeString(bid.direction.toString())
            parcel.writeString(ask.value)
            parcel.writeInt(ask.pipSize)
            parcel.writeInt(ask.prePipSize)
            parcel.writeInt(ask.floatingPipSize)
            parcel.writeString(ask.direction.toString())
            parcel.writeString(spread.toString())
            parcel.writeString(accountStakeType.toString())
            parcel.writeString(accountCurrency)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Last State given to bindState; until then it is null, and saveState stores null under the
     * key.
     */
    private var state: State? = null

    /**
     * Both flags default to true and are overridden from XML attributes in init; isHeaderEnabled
     * gates the header in bindState and isHintBarEnabled gates hint bar show and hide on focus.
     */
    private var isHeaderEnabled: Boolean = true
    private var isHintBarEnabled: Boolean = true

    /**
     * Properties and init blocks run in declaration order, so the layout is inflated into this
     * view before the binding-backed fields below read their child views.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.one_click_trading_view, this, true)
        val attrs = context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableIds.OneClickTradingView,
            defStyleAttr,
            defStyleRes
        )
        isHeaderEnabled = attrs.getBoolean(StyleableIds.OneClickTradingView_isHeaderEnabled, isHeaderEnabled)
        isHintBarEnabled = attrs.getBoolean(StyleableIds.OneClickTradingView_isHintBarEnabled, isHintBarEnabled)
        // The TypedArray is recycled only after both flags have been read from it.
        attrs.recycle()
    }

    private val binding: OneClickTradingViewBinding by viewBinding { OneClickTradingViewBinding.bind(it) }
    internal val logger: Logger = LoggerFactory.create(OneClickTradingView::class.simpleName.toString())

    private val header = binding.oneClickHeader
    private val headerText = binding.oneClickHeaderText
    private val inputQuantity = binding.inputQuantity
    private val hintBar = binding.hintBar
    private val bid = binding.bid
    private val ask = binding.ask
    private val spread = binding.spread

    private var quantityWatcher: TextWatcher? = null

    /**
     * Removes only the listeners set in setup; the Rx subscriptions stay alive until the
     * disposable returned by setup is disposed.
     */
    fun cleanView() {
        logger.d(OneClickTradingView::class.java.simpleName + " view cleaned")
        inputQuantity.value.setOnEditorActionListener(null)
        inputQuantity.value.setOnFocusChangeListener(null)
        quantityWatcher?.let { inputQuantity.value.removeTextChangedListener(it) }
        quantityWatcher = null
    }

    /**
     * Returns the State stored by saveState, or null when the key is absent; API 33 and above use
     * the typed overload. It does not bind anything, and the caller passes the result to setup as
     * lastState.
     */
    fun restoreState(bundle: Bundle): State? {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                OneClickTradingView::class.simpleName,
                State::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(OneClickTradingView::class.simpleName)
        }
    }

    fun saveState(bundle: Bundle) {
        bundle.putParcelable(OneClickTradingView::class.simpleName, state)
    }

    private fun applyOpenedStyle() {
        bid.background = ContextCompat.getDrawable(context, DrawableRes.bidBackground)
        ask.background = ContextCompat.getDrawable(context, DrawableRes.askBackground)
        headerText.text = resources.getText(StringIds.headerOpenedText)
        headerText.setTextColor(context.getColor(ColorIds.headerTextColor))
        header.background = ContextCompat.getDrawable(context, DrawableRes.headerBackground)
    }

    private fun applyClosedStyle() {
        bid.background = ContextCompat.getDrawable(context, DrawableRes.bidClosedBackground)
        ask.background = ContextCompat.getDrawable(context, DrawableRes.askClosedBackground)
        headerText.text = resources.getText(StringIds.headerClosedText)
        headerText.setTextColor(context.getColor(ColorIds.headerClosedTextColor))
        header.background = ContextCompat.getDrawable(context, DrawableRes.headerClosedBackground)
    }

    /**
     * The caller owns the returned disposable and must dispose it to stop both subscriptions; if
     * no CompositeDisposable is passed, a new one is created.
     */
    fun setup(
        exchange: OneClickTradingExchange,
        compositeDisposable: CompositeDisposable = CompositeDisposable(),
        lastState: State? = null
    ): Disposable {
        quantityWatcher = QuantityTextWatcher(presenter = exchange, view = this).also {
            inputQuantity.value.addTextChangedListener(it)
        }

        // Returning false lets the keyboard's default handling of the action still run; clearing
        // focus on Done fires the focus listener below, which hides the hint bar.
        inputQuantity.value.setOnEditorActionListener { textView: TextView, action: Int, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                textView.clearFocus()
            }
            false
        }

        // Each focus change is reported to the exchange even when the hint bar is disabled by
        // attribute.
        inputQuantity.value.setOnFocusChangeListener { view, _ ->
            val hasFocus = view.isFocused
            exchange.setQuantityFocused(hasFocus)
            if (isHintBarEnabled) {
                if (hasFocus) {
                    hintBar.show()
                } else {
                    hintBar.hide()
                }
            }
        }

        // Binding the restored state before subscribing lets prices and click handlers appear
        // before the exchange first emits.
        if (lastState != null) bindState(lastState, exchange)

        // distinctUntilChanged uses data-class equality, so an identical State does not rebind;
        // observeOn moves bindState to the main thread because it touches views.
        exchange.state.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bindState(it, exchange) }
            .let { compositeDisposable.add(it) }

        exchange.getInputQuantityExchange().state
            .subscribe { update(it) }
            .let { compositeDisposable.add(it) }
        return compositeDisposable
    }

    /**
     * Text is replaced only when the new quantity is non-empty and differs from the field. This
     * stops a loop: setText fires QuantityTextWatcher, which calls updateQuantity again. For
     * example, with the field at "10", a quantity of "10" or "" leaves the field unchanged.
     */
    private fun update(state: InputQuantityState) {
        inputQuantity.errorState = state.errorState
        inputQuantity.value.hint = state.defaultValueHint
        inputQuantity.value.inputType = state.inputType
        if (state.quantity.isNotEmpty() && state.quantity != inputQuantity.value.text?.toString()) {
            inputQuantity.value.setText(state.quantity)
        }
        hintBar.text = state.quantityHint
        hintBar.isError = state.errorState
    }

    /**
     * Click handlers capture currentState, so each tap uses the State from the most recent bind;
     * while trading is closed the handlers are removed and taps do nothing.
     */
    internal fun bindState(currentState: State, presenter: OneClickTradingExchange) {
        state = currentState
        if (currentState.isTradingOpened) {
            bid.setOnClickListener { onSellClick(currentState, presenter) }
            ask.setOnClickListener { onBuyClick(currentState, presenter) }
        } else {
            bid.setOnClickListener(null)
            ask.setOnClickListener(null)
        }
        if (currentState.isTradingOpened) {
            applyOpenedStyle()
        } else {
            applyClosedStyle()
        }
        // && binds tighter than ||. With the attribute on and trading open, the header shows only
        // when one-click and showHeader are both true. With trading closed, it shows the closed
        // text whatever the one-click flags say.
        header.setVisible(isHeaderEnabled && (currentState.oneClickEnabled && currentState.showHeader || !currentState.isTradingOpened))
        inputQuantity.setVisible(currentState.oneClickEnabled)
        // For spread-bet accounts the info text includes the account currency; all other stake
        // types, UNKNOWN included, get the plain text.
        inputQuantity.setInfo(if (currentState.accountStakeType == StakeType.SPREAD_BET) {
            inputQuantity.resources.getString(StringIds.quantityInfoSpreadBet, currentState.accountCurrency)
        } else {
            inputQuantity.resources.getString(StringIds.quantityInfo)
        })
        bid.pipsText = currentState.bid
        ask.pipsText = currentState.ask
        spread.text = currentState.spread
    }

    /**
     * Sells when one-click is off, or when no order is in progress and the quantity field has
     * text. For example, with one-click on and an order already in process, the tap is ignored.
     */
    private fun onSellClick(state: State, presenter: OneClickTradingExchange) {
        if (
            state.oneClickEnabled.not() ||
            (state.isOrderIssueInProcess.not() && inputQuantity.value.text.isNotEmpty())
        ) {
            presenter.sell()
        }
    }

    /**
     * Same guard as onSellClick, but it calls buy.
     */
    private fun onBuyClick(state: State, presenter: OneClickTradingExchange) {
        if (
            state.oneClickEnabled.not() ||
            (state.isOrderIssueInProcess.not() && inputQuantity.value.text.isNotEmpty())
        ) {
            presenter.buy()
        }
    }
}
