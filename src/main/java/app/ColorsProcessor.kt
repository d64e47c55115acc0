package app

import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Answers "getColors" with the chart's background colours (the screen's primary and quaternary
 * boxes), each for the light and the dark theme.
 */
class ColorsProcessor(
    private val colors: Colors,
    scope: CoroutineScope,
) : SimpleRequestProcessor<ColorsProcessor.Request, ColorsProcessor.Response>("getColors", scope) {

    data class Colors(val boxPrimary: ColorPair, val boxQuaternary: ColorPair)

    @Serializable
    data object Request

    @Serializable
    data class Response(val boxPrimary: ColorPair, val boxQuaternary: ColorPair)

    override fun buildPayload(payload: String): Request = Request

    override suspend fun fetchData(request: Request): Response = Response(colors.boxPrimary, colors.boxQuaternary)

    override fun serialize(data: Response): String = Json.encodeToString(data)
}
