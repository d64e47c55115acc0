/*
 * Builds a snackbar for a prop account liquidation event, with type, title and text chosen by the
 * liquidation type. DRAWDOWN gives an error with a warning title, TARGET gives a success with a
 * congratulations title, and any other type shows em dashes in a success snackbar. For both known
 * types, the message template is filled with the level text from prepareLevelText.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData.LiquidationType
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData.UnitType
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

internal class SnackbarPropAccountLiquidationMessage(
    val event: PropAccountLiquidationEventData,
    val resources: Resources
) : MessageDisplayer.Message.SnackbarMessage() {

    /**
     * Only DRAWDOWN is treated as an error; TARGET and any unlisted type use SUCCESS.
     */
    override val type: DxSnackbar.SnackbarType = when(event.liquidationType) {
        LiquidationType.DRAWDOWN -> DxSnackbar.SnackbarType.ERROR
        else -> DxSnackbar.SnackbarType.SUCCESS
    }

    override val title: TextViewState =
        TextViewState.Builder()
            .append(
                when(event.liquidationType) {
                    LiquidationType.DRAWDOWN ->
                        resources.getString(R.string.trading_liquidation_warning)
                    LiquidationType.TARGET ->
                        resources.getString(R.string.trading_liquidation_congratulations)
                    else -> resources.getString(R.string.em_dash)
                }
            )
            .build()

    /**
     * Both branches pass the formatted level into their template as its one argument, so the two
     * templates differ only in wording.
     */
    override val text: TextViewState =
        TextViewState.Builder()
            .append(
                when(event.liquidationType) {
                    LiquidationType.DRAWDOWN ->
                        resources.getString(R.string.trading_liquidation_account_level_below_drawdown,
                            prepareLevelText(event.unitType, event.targetLevel, event.unit))
                    LiquidationType.TARGET ->
                        resources.getString(R.string.trading_liquidation_account_level_reached_target_level,
                            prepareLevelText(event.unitType, event.targetLevel, event.unit))
                    else -> resources.getString(R.string.em_dash)
                }
            )
            .build()

    /**
     * This runs while text is being initialized and uses the resources constructor property, which
     * is already set by then. For PERCENT with targetLevel 5, the formatted 5 fills the percent
     * template; for CURRENCY, unit is passed as a second argument; any other unit type gives an em
     * dash.
     */
    private fun prepareLevelText(
        unitType: UnitType,
        targetLevel: ClientDecimal,
        unit: String
    ): String {
        return when(unitType) {
            UnitType.PERCENT ->
                resources.getString(R.string.trading_liquidation_percent_value, targetLevel.formatDefaultPrecision())
            UnitType.CURRENCY ->
                resources.getString(R.string.trading_liquidation_currency_value, targetLevel.formatDefaultPrecision(), unit)
            else -> resources.getString(R.string.em_dash)
        }
    }

}
