/*
 * Answers the "getThemeColors" request with chart palettes for both the light and dark themes. The
 * payload is ignored. fetchData builds one ThemeColorsSet per theme from the two injected colors,
 * and serialize turns the Response into JSON. Each set fills only the gray shades, white and
 * black, and leaves the other shade lists empty.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.ColorPair as ThemedColor
import app.ColorVector as ChartColor

class GetThemeColorsProcessor(
    val colors: Colors,
    scope: CoroutineScope
) : SimpleRequestProcessor<GetThemeColorsProcessor.Request, GetThemeColorsProcessor.Response>("getThemeColors", scope) {

    /**
     * Request has no fields, so any payload string, including an empty one, gives the same object.
     */
    override fun buildPayload(payload: String): Request = Request

    data class Colors(
        val boxPrimary: ThemedColor,
        val textPrimary: ThemedColor
    )

    override fun serialize(result: Response): String {
        return Json.encodeToString(Response.serializer(), result)
    }

    override suspend fun fetchData(payload: Request): Response {
        // The arguments are positional, so the first (false) is light and the second (true) is
        // dark.
        return Response(buildColorSet(false), buildColorSet(true))
    }

    fun buildColorSet(isDarkTheme: Boolean): Response.ThemeColorsSet {
        val boxPrimary = colors.boxPrimary.resolve(isDarkTheme)
        val textPrimary = colors.textPrimary.resolve(isDarkTheme)

        // In the dark theme, gray slots 15, 16 and 17 get boxPrimary; in the light theme only slot
        // 2 does, leaving 19 nulls.
        val colorsSet = Response.ThemeColorsSet(
            grayShades = fillSlots(
                if (isDarkTheme) listOf(
                    15,
                    16,
                    17,
                ) else listOf(2),
                boxPrimary
            ),
            white = boxPrimary,
            black = textPrimary,
        )
        return colorsSet
    }

    // Builds a 20-slot list where only the given indices carry the color, the rest are null.
    fun fillSlots(allowedIndices: List<Int>, color: ChartColor): List<ChartColor?> {
        // Indices outside 0 to 19 never match and duplicates add nothing; for [2], slots 0, 1 and
        // 3 to 19 are null.
        return List(20) { index ->
            if (allowedIndices.contains(index)) color else null
        }
    }

    @Serializable
    data object Request

    // Data classes for different themes
    @Serializable
    data class Response(
        val light: ThemeColorsSet,
        val dark: ThemeColorsSet,
    ) {
        /**
         * The shade lists are written under the keys color1 to color7, so grayShades appears as
         * color2.
         */
        @Serializable
        data class ThemeColorsSet(
            @SerialName("color1") val blueShades: List<ChartColor?> = emptyList(),
            @SerialName("color2") val grayShades: List<ChartColor?> = emptyList(),
            @SerialName("color3") val redShades: List<ChartColor?> = emptyList(),
            @SerialName("color4") val greenShades: List<ChartColor?> = emptyList(),
            @SerialName("color5") val orangeShades: List<ChartColor?> = emptyList(),
            @SerialName("color6") val purpleShades: List<ChartColor?> = emptyList(),
            @SerialName("color7") val yellowShades: List<ChartColor?> = emptyList(),

            val white: ChartColor? = null,
            val black: ChartColor? = null,
        )
    }

}
