/*
 * Writes a decimal into a number field as formatted text, and creates a cash order content state
 * that Compose keeps across recompositions. setValue builds the new TextFieldValue and passes it,
 * with the silently flag, to update.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.fenvetro.aurora.mobile.android.presentation.utils.input.NumberFieldValue
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import kotlin.ranges.coerceAtMost

/**
 * With no current value, a new TextFieldValue is made with the cursor at the end of the text.
 * Otherwise the old value is copied with the new text. For example, selection 3..9 with formatted
 * text of length 6 becomes 3..6.
 */
internal fun NumberFieldValue.setValue(decimal: ClientDecimal, silently: Boolean = false) {
    val formatted = decimal.formatDefaultPrecision()
    // Keep the current selection, clamped to the new text length
    val updatedValue = value
        ?.copy(
            text = formatted,
            selection = TextRange(
                start = value?.selection?.start?.coerceAtMost(formatted.length) ?: formatted.length,
                end = value?.selection?.end?.coerceAtMost(formatted.length) ?: formatted.length
            )
        )
        ?: TextFieldValue(formatted, TextRange(formatted.length))
    update(updatedValue, silently)
}

@Composable
fun rememberCashOrderContentState(
    state: MaterialDialogState = rememberMaterialDialogState(),
    onOrderPriceChanged: (String) -> Unit = {},
    onSpendChanged: (String) -> Unit = {},
    onReceiveChanged: (String) -> Unit = {},
    onFieldFocused: (OrderEntryInputs.FreezeField.OrderField) -> Unit = {}
): CashOrderContentState = remember {
    // remember has no keys, so the dialog state and callbacks from the first composition are kept.
    // Different lambdas passed on later recompositions are not picked up.
    CashOrderContentState(state, onOrderPriceChanged, onSpendChanged, onReceiveChanged, onFieldFocused)
}
