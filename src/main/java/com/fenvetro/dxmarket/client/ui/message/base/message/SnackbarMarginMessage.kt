/*
 * Turns a margin-call event into an error-styled snackbar that stays until dismissed. The init
 * block picks both text and title from the event subtype. Risk levels and margin calls show the
 * actual risk level as a colored percentage, while liquidation events use fixed strings.
 * Construction throws for any subtype not listed.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.format
import com.fenvetro.dxmarket.client.transport.base.multiplyBy
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventData
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventType
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import com.google.android.material.snackbar.BaseTransientBottomBar

data class SnackbarMarginMessage(
    val event: MarginCallEventData,
    val resources: Resources
) : MessageDisplayer.Message.SnackbarMessage() {

    override val type = DxSnackbar.SnackbarType.ERROR
    override val text: TextViewState
    override val title: TextViewState
    /**
     * Set to 1 here, while the other snackbar messages in this package keep the base value.
     */
    override val priority: Int = 1

    override val duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE

    /**
     * Text and title are assigned here rather than inline so that each can be chosen by a when
     * over the subtype. Both whens must list the same subtypes, or an event could pass one and
     * throw in the other.
     */
    init {
        val marginString = when (event.eventSubType) {
            MarginCallEventType.RISK_LEVEL_1, MarginCallEventType.RISK_LEVEL_2 ->
                getMarginString(event, R.string.message_risk_level)

            MarginCallEventType.LIQUIDATION_COMPLETE ->
                resources.getString(R.string.message_liquidation_completed)

            MarginCallEventType.LIQUIDATION_IN_PROGRESS ->
                resources.getString(R.string.message_liquidation_in_progress)

            MarginCallEventType.MARGIN_CALL ->
                getMarginString(event, R.string.message_risk_margin_call)

            else -> throw IllegalAccessException("Margin event type not registered yet")
        }

        text = TextViewState.Builder().append(marginString).build()

        val usableRiskTitle = when (event.eventSubType) {
            MarginCallEventType.RISK_LEVEL_1, MarginCallEventType.RISK_LEVEL_2 ->
                resources.getString(R.string.message_margin_alert_title)

            MarginCallEventType.LIQUIDATION_COMPLETE,
            MarginCallEventType.LIQUIDATION_IN_PROGRESS,
            MarginCallEventType.MARGIN_CALL ->
                resources.getString(R.string.message_liquidation_title)

            else -> throw IllegalAccessException("Margin event type not registered yet")
        }

        title = TextViewState.Builder().append(usableRiskTitle).build()
    }

    /**
     * Formats the resource with the percentage text, then passes that same text to the helper so
     * it is recolored with the margin error color inside the formatted message.
     */
    private fun getMarginString(event: MarginCallEventData, formatString: Int): CharSequence {
        val initialString = resources.getString(
            formatString,
            getUsableMarginString(event.actualRiskLevel)
        )

        val stringBuilder = SpannableHelper.forSource(initialString)
            .setTextColor(
                getUsableMarginString(event.actualRiskLevel),
                resources.getColor(R.color.snackbar_error_margin_text, null)
            ).result

        return stringBuilder
    }

    /**
     * Scales the ratio to a percent and formats it with two decimals and a literal percent sign,
     * so a level of 0.8532 becomes 85.32%.
     */
    private fun getUsableMarginString(riskLevel: ClientDecimal): String =
        riskLevel.multiplyBy(100).format("0.00'%'")
}
