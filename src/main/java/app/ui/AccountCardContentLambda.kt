/*
 * Runs the card content with a CardWidthHolder receiver, so the content's alpha returns boxWidth's
 * value in dp.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class AccountCardContentLambda(
    private val content: @Composable AlphaProvider.() -> Unit,
    private val boxWidth: Dp
) {
    @Composable
    fun renderCardContent() {
        CardWidthHolder(boxWidth).content()
    }
}
