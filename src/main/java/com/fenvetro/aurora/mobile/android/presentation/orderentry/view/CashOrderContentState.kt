package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.DecimalInputs
import app.ui.InputFieldState
import app.ui.getValue
import app.ui.setValue
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.vanpra.composematerialdialogs.MaterialDialogState

/**
 * Holds the spend, receive and order price input fields of a cash order, with their focus
 * callbacks and focus requesters, plus the duration picker dialog state.
 */
class CashOrderContentState(
    private val durationPickerDialogState: MaterialDialogState,
    onOrderPriceInputChanged: (TextFieldValue) -> Unit,
    onSpendInputChanged: (TextFieldValue) -> Unit,
    onReceiveInputChanged: (TextFieldValue) -> Unit,
    onFieldFocused: (String?) -> Unit
) {

    // State

    private val spendField = InputFieldState(OrderEntryInputs.FreezeField.OrderField.Spend, onSpendInputChanged, onFieldFocused)
    private val receiveField = InputFieldState(OrderEntryInputs.FreezeField.OrderField.Receive, onReceiveInputChanged, onFieldFocused)
    private val orderPriceField = InputFieldState(OrderEntryInputs.FreezeField.OrderField.OrderPrice, onOrderPriceInputChanged, onFieldFocused)

    // Getters

    fun getDurationPickerDialogState() = durationPickerDialogState

    fun getSpendValue() = spendField.getSymbol()

    fun getSpendFocusChanged() = spendFocusChanged

    fun getSpendFocusRequester() = spendFocusRequester

    fun getReceiveValue() = receiveField.getSymbol()

    fun getReceiveFocusChanged() = receiveFocusChanged

    fun getReceiveFocusRequester() = receiveFocusRequester

    fun getOrderPriceValue() = orderPriceField.getSymbol()

    fun getOrderPriceFocusChanged() = orderPriceFocusChanged

    fun getOrderPriceFocusRequester() = orderPriceFocusRequester

    /**
     * Checks the fields in spend, receive, price order and returns the first active one's id, or
     * null when none is active.
     */
    fun getFocusedFieldId(): String? =
        listOf(spendField, receiveField, orderPriceField).find { it.isActive() }?.getFieldId()

    // Spend

    var isSpendFocused by mutableStateOf(false)

    /**
     * Initializers run top to bottom, so spendField must stay declared above this delegate and the
     * focus values below it.
     */
    var spendInput by spendField.getInput()

    /**
     * Reports focus as true when the field or any of its children holds it.
     */
    private val spendFocusChanged = toFocusCallback(spendField::isFocused::set)

    private val spendFocusRequester = spendField.getFocusRequester()

    // Receive

    var isReceiveFocused by mutableStateOf(false)

    var receiveInput by receiveField.getInput()

    private val receiveFocusChanged = toFocusCallback(receiveField::isFocused::set)

    private val receiveFocusRequester = receiveField.getFocusRequester()

    // Order Price

    var orderPriceInput by orderPriceField.getInput()

    private val orderPriceFocusChanged = toFocusCallback(orderPriceField::isFocused::set)

    private val orderPriceFocusRequester = orderPriceField.getFocusRequester()

    // Auxiliary

    fun toFocusCallback(fn: (Boolean) -> Unit): (FocusState) -> Unit =
        { focusState ->
            fn(focusState.hasFocus || focusState.isFocused)
        }

    /**
     * Submits the fields one after another in this order, each suspending until it finishes.
     */
    suspend fun onIssueOrder() {
        spendField.submit()
        receiveField.submit()
        orderPriceField.submit()
    }

    // Each input is rewritten only when its number, ignoring trailing dots, differs from the new value
    fun applyOrderValues(
        orderPriceValue: ClientDecimal,
        spendValue: ClientDecimal,
        receiveValue: ClientDecimal,
        orderPriceSymbol: String?,
        spendSymbol: String?,
        receiveSymbol: String?,
        orderPriceRateText: String?,
        spendExchangeCharge: String?,
        receiveExchangeCharge: String?
    ) {
        with(spendField) {
            // The input takes its scale from the incoming value; a value that is not a
            // DecimalNumber sets a null scale.
            getInput().setScale((spendValue as? DecimalNumber)?.toBigDecimal()?.scale())
            // A typed "12." becomes "12", which compares equal to 12, so the input is not
            // rewritten while the user is still typing the fraction.
            val currentText = spendInput.text.dropLastWhile { it == '.' }
            // compareTo ignores scale, so 1.50 against a typed "1.5" causes no rewrite.
            if (spendValue.compareTo(DecimalNumber(currentText)) != 0) {
                DecimalInputs.setDecimal(getInput(), spendValue, true)
            }
            // The symbol and caption are applied every time, even when the number is left
            // unchanged.
            setSymbol(spendSymbol)
            setCaption(spendExchangeCharge)
        }
        with(receiveField) {
            getInput().setScale((receiveValue as? DecimalNumber)?.toBigDecimal()?.scale())
            val currentText = receiveInput.text.dropLastWhile { it == '.' }
            if (receiveValue.compareTo(DecimalNumber(currentText)) != 0) {
                DecimalInputs.setDecimal(getInput(), receiveValue, true)
            }
            setSymbol(receiveSymbol)
            setCaption(receiveExchangeCharge)
        }
        with(orderPriceField) {
            getInput().setScale((orderPriceValue as? DecimalNumber)?.toBigDecimal()?.scale())
            val currentText = orderPriceInput.text.dropLastWhile { it == '.' }
            if (orderPriceValue.compareTo(DecimalNumber(currentText)) != 0) {
                DecimalInputs.setDecimal(getInput(), orderPriceValue, true)
            }
            setSymbol(orderPriceSymbol)
            setCaption(orderPriceRateText)
        }
    }

}
