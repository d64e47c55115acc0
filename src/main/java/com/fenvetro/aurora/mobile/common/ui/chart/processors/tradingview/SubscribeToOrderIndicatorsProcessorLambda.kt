/*
 * Builds one Indicators response from the processor's colors and appearance settings when invoked,
 * then hands it to the emitter; invoke makes a single emit call.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.CoroutineScope
import app.ui.pJ0

// Emits the current indicator appearance once as a single response.
internal class SubscribeToOrderIndicatorsProcessorLambda(
    private val emitter: pJ0<SubscribeToOrderIndicatorsProcessor.Response>,
    private val processor: SubscribeToOrderIndicatorsProcessor,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Values are read from the processor each time invoke runs, so the response reflects its
     * colors and appearance at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments are positional and switch between colors and appearance values, so reordering
        // them moves values into other Indicators fields.
        val indicators = SubscribeToOrderIndicatorsProcessor.Response.Indicators(
            processor.colors.lineColor,
            processor.colors.bodyBorderColor,
            processor.colors.bodyBackgroundColor,
            processor.appearance.lineStyle,
            processor.appearance.lineWidth,
            processor.appearance.lineLength,
            processor.appearance.bodyFont,
            processor.appearance.quantityFont,
            processor.colors.bodyTextColor,
            processor.colors.quantityBorderColor,
            processor.colors.quantityBackgroundColor,
            processor.colors.quantityTextColor,
            processor.colors.cancelButtonBorderColor,
            processor.colors.cancelButtonBackgroundColor,
            processor.colors.cancelButtonIconColor,
            processor.colors.labelColor,
        )
        emitter.emit(indicators)
    }
}
