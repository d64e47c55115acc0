/*
 * Answers the "getOffscreenIndicatorsMetadata" request with JSON holding two colors taken from the
 * injected Colors, so every response for one instance is identical.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ColorPair as ChartColor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GetOffscreenIndicatorsMetadataProcessor(
    private val colors: Colors,
    scope: CoroutineScope,
) : SimpleRequestProcessor<GetOffscreenIndicatorsMetadataProcessor.Request, GetOffscreenIndicatorsMetadataProcessor.Response>("getOffscreenIndicatorsMetadata", scope) {

	@Serializable
	data object Request

	@Serializable
	data class Response(
		val lineColor: ChartColor,
		val textColor: ChartColor,
	)

	override fun serialize(response: Response): String =
		Json.encodeToString(response)

	/**
	 * The payload string is ignored because Request is a field-less data object.
	 */
	override fun buildPayload(payload: String): Request =
		Request

	/**
	 * Maps boxAccentDefault to lineColor and textPrimary to textColor; nothing is suspended or
	 * fetched.
	 */
	override suspend fun fetchData(request: Request): Response = Response(
		lineColor = colors.boxAccentDefault,
		textColor = colors.textPrimary,
	)

	data class Colors(
		val boxAccentDefault: ChartColor,
		val textPrimary: ChartColor,
	)

}
