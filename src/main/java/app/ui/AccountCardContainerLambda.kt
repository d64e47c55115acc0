/*
 * Wraps the primary container's content in a flat Material Card with 16dp rounded corners and full
 * width. Its height is fixed to cardWidth, the clamped value from AccountCardPrimaryContainer. The
 * content and that same Dp then go to AccountCardContentLambda, which exposes the value to the
 * content as alpha.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Flat card of the primary container; [cardWidth] is used as its height.
 */
class AccountCardContainerLambda(
    private val cardWidth: Dp,
    private val content: @Composable AlphaProvider.() -> Unit
) {
    @Composable
    fun renderCard() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardWidth),
            shape = RoundedCornerShape(16.dp),
            elevation = 0.dp
        ) {
            AccountCardContentLambda(
                content = content,
                boxWidth = cardWidth
            ).renderCardContent()
        }
    }
}
