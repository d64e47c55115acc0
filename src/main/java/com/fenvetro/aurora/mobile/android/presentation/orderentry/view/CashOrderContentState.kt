package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import com.fenvetro.aurora.mobile.android.presentation.utils.input.getValue
import com.fenvetro.aurora.mobile.android.presentation.utils.input.setValue
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.vanpra.composematerialdialogs.MaterialDialogState

/**
 * Holds the spend, receive and order price input fields of a cash order, with their focus
 * callbacks, the flags that open the order type and expiration sheets, plus the duration picker
 * dialog state.
 */
class CashOrderContentState(
    val durationPickerDialogState: MaterialDialogState,
    onOrderPriceInputChanged: (String) -> Unit,
    onSpendInputChanged: (String) -> Unit,
    onReceiveInputChanged: (String) -> Unit,
    onFieldFocused: (OrderEntryInputs.FreezeField.OrderField) -> Unit
) {

    // State

    private val spendField = CashOrderFieldState(OrderEntryInputs.FreezeField.OrderField.Spend, onSpendInputChanged, onFieldFocused)
    private val receiveField = CashOrderFieldState(OrderEntryInputs.FreezeField.OrderField.Receive, onReceiveInputChanged, onFieldFocused)
    private val orderPriceField = CashOrderFieldState(OrderEntryInputs.FreezeField.OrderField.OrderPrice, onOrderPriceInputChanged, onFieldFocused)

    // Getters

    val spendState get() = spendField.inputState

    val spendError get() = spendField.error

    val receiveState get() = receiveField.inputState

    val receiveError get() = receiveField.error

    val orderPriceState get() = orderPriceField.inputState

    val orderPriceError get() = orderPriceField.error

    /**
     * The hint of the focused field (spend, receive, price order), or null when no field is
     * focused or it has no hint.
     */
    val focusedHint: String?
        get() = listOf(spendField, receiveField, orderPriceField).find { it.isFocusedState }?.hint

    // Sheets

    var orderTypeSheetOpened by mutableStateOf(false)

    var expirationSheetOpened by mutableStateOf(false)

    // Spend

    /**
     * Initializers run top to bottom, so spendField must stay declared above this delegate and the
     * focus values below it.
     */
    var spendInput by spendField.input

    /**
     * Reports focus as true when the field or any of its children holds it.
     */
    val spendFocusChanged = toFocusCallback { spendField.isFocused = it }

    // Receive

    var receiveInput by receiveField.input

    val receiveFocusChanged = toFocusCallback { receiveField.isFocused = it }

    // Order Price

    var orderPriceInput by orderPriceField.input

    val orderPriceFocusChanged = toFocusCallback { orderPriceField.isFocused = it }

    // Auxiliary

    /**
     * The number an input shows; an input left empty by a value that is not a number (NaN shows
     * no digits) reads as NaN, so it compares equal to the next NaN instead of failing to parse.
     */
    private fun number(text: String): ClientDecimal = text.toBigDecimalOrNull()?.let(::DecimalNumber) ?: NaN

    fun toFocusCallback(fn: (Boolean) -> Unit): (FocusState) -> Unit =
        { focusState ->
            fn(focusState.hasFocus || focusState.isFocused)
        }

    /**
     * Marks the fields issued one after another in this order, each suspending until it finishes.
     */
    suspend fun onIssueOrder() {
        spendField.onIssue()
        receiveField.onIssue()
        orderPriceField.onIssue()
    }

    // Each input is rewritten only when its number, ignoring trailing dots, differs from the new value
    fun update(
        orderPrice: ClientDecimal,
        spend: ClientDecimal,
        receive: ClientDecimal,
        orderPriceError: String? = null,
        spendError: String? = null,
        receiveError: String? = null,
        orderPriceHint: String? = null,
        spendHint: String? = null,
        receiveHint: String? = null
    ) {
        val orderPriceValue = orderPrice
        val spendValue = spend
        val receiveValue = receive
        with(spendField) {
            // The input takes its scale from the incoming value; a value that is not a
            // DecimalNumber sets a null scale.
            input.scale = (spendValue as? DecimalNumber)?.bigDecimal?.scale()
            // A typed "12." becomes "12", which compares equal to 12, so the input is not
            // rewritten while the user is still typing the fraction.
            val currentText = spendInput.text.dropLastWhile { it == '.' }
            // compareTo ignores scale, so 1.50 against a typed "1.5" causes no rewrite.
            if (spendValue.compareTo(number(currentText)) != 0) {
                input.setValue(spendValue, silently = true)
            }
            // The error and hint are applied every time, even when the number is left
            // unchanged.
            error = spendError
            hint = spendHint
        }
        with(receiveField) {
            input.scale = (receiveValue as? DecimalNumber)?.bigDecimal?.scale()
            val currentText = receiveInput.text.dropLastWhile { it == '.' }
            if (receiveValue.compareTo(number(currentText)) != 0) {
                input.setValue(receiveValue, silently = true)
            }
            error = receiveError
            hint = receiveHint
        }
        with(orderPriceField) {
            input.scale = (orderPriceValue as? DecimalNumber)?.bigDecimal?.scale()
            val currentText = orderPriceInput.text.dropLastWhile { it == '.' }
            if (orderPriceValue.compareTo(number(currentText)) != 0) {
                input.setValue(orderPriceValue, silently = true)
            }
            error = orderPriceError
            hint = orderPriceHint
        }
    }

}
