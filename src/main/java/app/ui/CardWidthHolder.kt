package app.ui

import androidx.compose.ui.unit.Dp

/**
 * alpha returns the card height in dp (its value), not an opacity.
 */
class CardWidthHolder(private val widthValue: Dp) : AlphaProvider {
    override fun getAlpha(): Float = widthValue.value
}
