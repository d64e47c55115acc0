package app.ui

import androidx.compose.ui.unit.Dp

/**
 * alpha returns the card height in dp, not an opacity.
 */
class CardWidthHolder(private val widthValue: Dp) : AlphaProvider {
    override val alpha: Dp
        get() = widthValue
}
