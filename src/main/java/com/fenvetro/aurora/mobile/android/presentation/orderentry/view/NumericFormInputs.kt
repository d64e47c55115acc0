/*
 * Compose fields for a cash order form: an order price input plus spend and receive inputs. Each
 * field reads its text, input state, error and focus callback from a shared CashOrderContentState
 * and writes every edit back to it. All three pass through a private NumericFormInput, which wraps
 * AuroraTextInput with a decimal keyboard and a Done action that hides the keyboard. Spend and
 * receive also keep a local focus flag that decides whether the currency part of the label is
 * styled, and they show an available-balance sublabel. A preview fills the state with NaN values
 * and a spend error.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputState
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraTextInput
import com.fenvetro.aurora.mobile.android.presentation.views.input.defaultAuroraInputSpecs
import com.fenvetro.aurora.mobile.android.presentation.views.input.defaultAuroraInputStyles
import com.fenvetro.aurora.mobile.android.presentation.views.utils.addStyle
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R

/**
 * Shared wrapper that turns the form's plain strings into AnnotatedString and sets the corner
 * shape. The three public fields differ only in the arguments they pass here.
 */
@Composable
private fun NumericFormInput(
    state: AuroraInputState,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: AnnotatedString,
    error: String?,
    shape: Shape,
    modifier: Modifier = Modifier,
    sublabel: String? = null,
    onFocusChanged: (FocusState) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Error mode depends only on whether a message is present, so a field clears its error look
    // only when its error goes back to null.
    val isError = error != null
    val errorMessage = error?.let(::AnnotatedString)
    val sublabelText = sublabel?.let(::AnnotatedString)
    // Only the shape is replaced in the default specs. This lets spend and receive round opposite
    // corners while keeping the default look for everything else.
    val inputStyles = defaultAuroraInputStyles().copy(
        specs = defaultAuroraInputSpecs().copy(shape = shape)
    )
    // The caller's modifier comes first, then padding, then the state's focus listener. In
    // SpendInput and ReceiveInput, that puts their own focus observer and the state callback on
    // the same chain, and both receive each focus change.
    AuroraTextInput(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .onFocusChanged(onFocusChanged),
        state = state,
        sublabel = sublabelText,
        isError = isError,
        error = errorMessage,
        styles = inputStyles,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions {
            // Done only hides the soft keyboard and does not move focus. If no keyboard controller
            // is available, pressing Done does nothing.
            keyboardController?.hide()
        },
    )
}

@Composable
fun OrderPriceInput(
    state: CashOrderContentState,
    label: String,
    modifier: Modifier = Modifier
) {
    // Uses one rounded shape on all four corners and has no sublabel, so it stands apart from the
    // stacked spend/receive pair.
    NumericFormInput(
        state = state.orderPriceState,
        value = state.orderPriceInput,
        onValueChange = { state.orderPriceInput = it },
        label = AnnotatedString(label),
        error = state.orderPriceError,
        shape = RoundedCornerShape(4.dp),
        modifier = modifier,
        onFocusChanged = state.orderPriceFocusChanged
    )
}

@Composable
fun SpendInput(
    spendCurrency: String,
    spendAvailable: ClientDecimal,
    state: CashOrderContentState,
    modifier: Modifier = Modifier
) {
    // This focus flag lives in the composable and not in CashOrderContentState. It starts as
    // false, so the currency styling shows until the field gains focus, and it resets whenever
    // this call leaves composition.
    var focused by remember { mutableStateOf(false) }
    NumericFormInput(
        state = state.spendState,
        value = state.spendInput,
        onValueChange = { state.spendInput = it },
        label = buildAnnotatedString {
            // The spend label template is filled with the currency code. For example, "BTC" is
            // placed into the template before the text is appended.
            val label = stringResource(
                R.string.cash_order_spend_label
            ).format(spendCurrency)
            append(label)
            // addStyle gets the full label and the currency code, and only while the field is
            // unfocused. Once focused, the label is plain text.
            if (!focused) {
                addStyle(
                    SpanStyle(color = colorResource(R.color.tile_label_text)),
                    label,
                    spendCurrency
                )
            }
        },
        error = state.spendError,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        sublabel = stringResource(
                R.string.cash_order_available_label
            ).format(spendAvailable.formatDefaultPrecision()),
        modifier = modifier.onFocusChanged {
            // Checking hasFocus as well as isFocused keeps the flag true when the focus sits on a
            // child inside the wrapped text input.
            focused = it.isFocused || it.hasFocus
        },
        onFocusChanged = state.spendFocusChanged
    )
}

@Composable
fun ReceiveInput(
    receiveCurrency: String,
    receiveAvailable: ClientDecimal,
    state: CashOrderContentState,
    modifier: Modifier = Modifier
) {
    var focused by remember { mutableStateOf(false) }
    // Matches SpendInput, but only the bottom corners are rounded. Placed under a top-rounded
    // spend field, the two read as one block.
    NumericFormInput(
        state = state.receiveState,
        value = state.receiveInput,
        onValueChange = { state.receiveInput = it },
        label = buildAnnotatedString {
            val label = stringResource(
                R.string.cash_order_receive_label
            ).format(receiveCurrency)
            append(label)
            if (!focused) {
                addStyle(
                    SpanStyle(color = colorResource(R.color.tile_label_text)),
                    label,
                    receiveCurrency
                )
            }
        },
        error = state.receiveError,
        shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp),
        sublabel = stringResource(
            R.string.cash_order_available_label
        ).format(receiveAvailable.formatDefaultPrecision()),
        modifier = modifier.onFocusChanged {
            // Same focus rule as in SpendInput: focus on this node or on any child counts.
            focused = it.isFocused || it.hasFocus
        },
        onFocusChanged = state.receiveFocusChanged
    )
}

@AuroraPreview
@Composable
private fun NumericFormInputPreview() {
    // The preview uses a fresh remembered state, so the values below are its only data.
    val state = rememberCashOrderContentState()
    // A constant key runs this once per composition entry, seeding NaN values plus a spend error so
    // the preview shows the empty-data and error states.
    LaunchedEffect(null) {
        state.update(
            orderPrice = NaN,
            spend = NaN,
            receive = NaN,
            spendError = "Must not be 0",
        )
    }
    // The theme surrounds the whole column, so all three fields resolve their colors and styles
    // from it.
    AuroraTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            OrderPriceInput(
                state,
                stringResource(R.string.order_type_limit_price_label)
            )
            // The available amount is shown through formatDefaultPrecision in the sublabel, next
            // to the seeded spend error.
            SpendInput(
                spendCurrency = "BTC",
                spendAvailable = DecimalNumber("12.96"),
                state = state,
            )
            // Passed positionally after named arguments, so state has to remain the fourth
            // parameter.
            ReceiveInput(
                receiveCurrency = "USD",
                receiveAvailable = DecimalNumber("102000.00"),
                state,
            )
        }
    }
}
