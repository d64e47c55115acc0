/*
 * Builds the numeric text fields of a cash order form: one for the spend amount, one for the
 * receive amount and one for the order price. Each field keeps its value, focus handler and prefix
 * text in the shared CashOrderContentState and writes user edits straight back into it. All three
 * go through NumericFormInput, which sets up a decimal keyboard, the Done action and the padding,
 * and then hands off to TextFieldValueInput. The spend and receive fields also keep a local
 * remembered flag that follows their focus. That flag decides whether the currency inside their
 * label is styled.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/**
 * Shared wrapper for the three fields, and it holds no state of its own. A null prefix or suffix
 * is passed on as null rather than as an empty AnnotatedString. The modifier given by the caller
 * comes first in the chain, before the padding and onFocusChanged are added, so any focus observer
 * the caller attached still runs alongside this one.
 */
@Composable
fun NumericFormInput(
        textFieldState: TextFieldState,
        value: TextFieldValue,
        onValueChange: ((TextFieldValue) -> Unit),
        label: AnnotatedString,
        prefix: String?,
        shape: Shape,
        modifier: Modifier = Modifier,
        suffix: String? = null,
        onFocusChanged: ((FocusState) -> Unit),
) {
    // Can be null when no software keyboard controller is available, so the hide call below uses a
    // safe call and does nothing in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    val isError = (prefix != null)
    val prefixAnnoString = if (prefix != null) AnnotatedString(prefix) else null
    val suffixAnnoString = if (suffix != null) AnnotatedString(suffix) else null
    val style = ThemeTypography.current.copy(
            borderStyle = ThemeColors.current.copy(shape = shape)
    )
    // Decimal keyboard type with no capitalization or autocorrect, so nothing alters the digits
    // and separator as they are typed.
    val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
    )
    // onAny catches every IME action, not only Done, and in each case only hides the keyboard
    // without moving focus.
    val keyboardActions = KeyboardActions(
            onAny = {
                keyboardController?.hide()
            }
    )
    TextFieldValueInput(
            value = value,
            onValueChange = onValueChange,
            label = label,
            state = textFieldState,
            prefix = prefixAnnoString,
            suffix = suffixAnnoString,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            style = style,
            modifier = modifier
                    .padding(horizontal = 16.dp)
                    .onFocusChanged(onFocusChanged)
    )
}

/**
 * The shape rounds only the top corners, the mirror of ReceiveInput, which rounds only the bottom
 * ones.
 */
@Composable
fun SpendInput(spendCurrency: String, spendAvailable: ClientDecimal, state: CashOrderContentState, modifier: Modifier = Modifier) {
    // Starts as true, so the currency is styled on first composition before any focus event
    // arrives. The flag is remembered for each instance and resets if the field leaves the
    // composition.
    val showIcon = remember { mutableStateOf(true) }
    val textFieldState = state.spendFocusRequester
    NumericFormInput(
            value = state.spendInput,
            onValueChange = {
                state.spendInput = it
            },
            textFieldState = textFieldState,
            label = buildAnnotatedString {
                // The resource string is used as a format pattern with the currency as its
                // argument. The same formatted text is then given to styleSubstring together with
                // the currency.
                val label = stringResource(StringIds.spendLabel).format(spendCurrency)
                append(label)
                // The currency inside the label is highlighted while the field has no focus
                if (spendInputIconVisible(showIcon)) {
                    styleSubstring(
                            SpanStyle(
                                    color = colorResource(id = ColorIds.currencyHighlight)
                            ),
                            label,
                            spendCurrency
                    )
                }
            },
            prefix = state.spendValue,
            suffix = stringResource(StringIds.available).format(
                    ClientDecimalUtils.formatOrDash(
                            spendAvailable
                    )
            ),
            modifier = modifier.onFocusChanged {
                // Runs in addition to state.spendFocusHandler, because NumericFormInput adds its
                // own onFocusChanged after this modifier. For example, gaining focus makes
                // isFocused true, which sets showIcon to false and recomposes the label without
                // the span.
                spendIconAndFocus(showIcon, it)
            },
            shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            onFocusChanged = state.spendFocusHandler
    )
}

/**
 * Mirrors SpendInput, with the receive fields of the state and the bottom-rounded shape.
 */
@Composable
fun ReceiveInput(receiveCurrency: String, receiveAvailable: ClientDecimal, state: CashOrderContentState, modifier: Modifier = Modifier) {
    val showIcon = remember { mutableStateOf(true) }
    val textFieldState = state.receiveFocusRequester
    NumericFormInput(
            value = state.receiveInput,
            onValueChange = {
                state.receiveInput = it
            },
            textFieldState = textFieldState,
            label = buildAnnotatedString {
                val label = stringResource(StringIds.receiveLabel).format(receiveCurrency)
                append(label)
                // The currency inside the label is highlighted while the field has no focus
                if (receiveInputIconVisible(showIcon)) {
                    styleSubstring(
                            SpanStyle(
                                    color = colorResource(id = ColorIds.currencyHighlight)
                            ),
                            label,
                            receiveCurrency
                    )
                }
            },
            prefix = state.receiveValue,
            suffix = stringResource(StringIds.available).format(
                    ClientDecimalUtils.formatOrDash(
                            receiveAvailable
                    )
            ),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp),
            onFocusChanged = state.receiveFocusHandler,
            modifier = modifier.onFocusChanged {
                // Same flow as the spend field: gaining focus clears showIcon and losing it sets
                // showIcon back to true.
                receiveIconAndFocus(showIcon, it)
            }
    )
}

/**
 * Has no suffix and no focus-driven label styling, and its label is plain text wrapped in an
 * AnnotatedString.
 */
@Composable
fun OrderPriceInput(state: CashOrderContentState, label: String, modifier: Modifier = Modifier) {
    val textFieldState = state.orderPriceFocusRequester
    NumericFormInput(
            value = state.orderPriceInput,
            onValueChange = { onOrderPriceChanged(state, it) },
            textFieldState = textFieldState,
            label = AnnotatedString(label),
            prefix = state.orderPriceValue,
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            onFocusChanged = state.orderPriceFocusHandler
    )
}

/**
 * hasFocus also counts focus held by a child, so the flag goes false if either this node or a
 * descendant has focus.
 */
private fun receiveIconAndFocus(showIcon: MutableState<Boolean>, focusState: FocusState) {
    showIcon.value = !(focusState.isFocused || focusState.hasFocus)
}

/**
 * Reading .value during composition subscribes the label to the flag, so each change made by the
 * focus callbacks recomposes it.
 */
private fun receiveInputIconVisible(showIcon: MutableState<Boolean>) = showIcon.value

private fun spendIconAndFocus(showIcon: MutableState<Boolean>, focusState: FocusState) {
    showIcon.value = !(focusState.isFocused || focusState.hasFocus)
}

private fun spendInputIconVisible(showIcon: MutableState<Boolean>) = showIcon.value

/**
 * Only stores the new value, including its selection, in the shared state, with no parsing or
 * validation here.
 */
private fun onOrderPriceChanged(state: CashOrderContentState, tfv: TextFieldValue) {
    state.orderPriceInput = tfv
}
