package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.ui.text.input.TextFieldValue
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.vanpra.composematerialdialogs.MaterialDialogState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The cash order form's fields: what the view model's data does to what the user typed. */
class CashOrderContentStateTest {
    private val typed = mutableListOf<String>()
    private val state = CashOrderContentState(MaterialDialogState(), {}, { typed += it }, {}, {})

    @Test
    fun theViewModelsValueReplacesTheInputOnlyWhenTheNumberDiffers() {
        state.update(orderPrice = NaN, spend = NaN, receive = NaN)
        state.update(orderPrice = NaN, spend = NaN, receive = NaN)
        state.spendInput = TextFieldValue("12.")
        // 12 is what the user is typing: the unfinished "12." stays
        state.update(orderPrice = NaN, spend = DecimalNumber("12"), receive = NaN)
        assertEquals("12.", state.spendInput.text)
        state.update(orderPrice = NaN, spend = DecimalNumber("12.50"), receive = NaN)
        assertEquals("12.50", state.spendInput.text)
        // only the user's typing goes back to the view model
        assertEquals(listOf("12."), typed)
    }

    @Test
    fun aFieldsErrorShowsOnceTheUserTypedInItOrIssuedTheOrder() = runBlocking {
        state.update(NaN, DecimalNumber("0"), NaN, spendError = "Must not be 0", receiveError = "Too small")
        assertNull(state.spendError)
        state.spendInput = TextFieldValue("5")
        assertEquals("Must not be 0", state.spendError)
        assertNull(state.receiveError)
        state.onIssueOrder()
        assertEquals("Too small", state.receiveError)
    }
}
