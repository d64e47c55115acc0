package app

import kotlinx.serialization.Serializable

/** One colour as sRGB components, 0 to 1, as the chart pages take it. */
@Serializable
data class ColorVector(val red: Float, val green: Float, val blue: Float, val alpha: Float)

/** A colour of the light and of the dark theme. */
@Serializable
data class ColorPair(val light: ColorVector, val dark: ColorVector) {
    fun resolve(isDarkTheme: Boolean): ColorVector = if (isDarkTheme) dark else light
}
