/*
 * Shows passcode entry progress as a row of dots, one per expected digit. When visible is true, an
 * animated transition swaps the row for a spinner of the same height.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun PasscodeProgress(filledCount: Int, visible: Boolean, totalCount: Int, modifier: Modifier = Modifier) {
    // On each change of visible, the new content fades in while the old one shrinks horizontally
    // and fades out.
    AnimatedContent(
        targetState = visible,
        transitionSpec = {
            fadeIn() togetherWith (shrinkHorizontally() + fadeOut())
        },
        label = "passcode_progress_animation",
    ) { targetState ->
        if (targetState) {
            // The caller's modifier is applied in both branches, so padding or alignment passed in
            // affects the spinner and the row alike.
            CircularProgressIndicator(
                modifier = modifier.size(24.dp),
                strokeWidth = 2.dp,
                color = colorResource(id = R.color.passcode_progress),
            )
        } else {
            // Each position up to filledCount gets a filled dot. For example, totalCount 4 and
            // filledCount 2 give two filled dots and two outlined ones, and totalCount 0 gives an
            // empty row.
            Row(
                modifier = modifier.height(24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (1..totalCount).forEach { position ->
                    Item(selected = position <= filledCount, modifier = Modifier.padding(horizontal = 10.dp))
                }
            }
        }
    }
}

@Composable
private fun Item(selected: Boolean, modifier: Modifier = Modifier) {
    // Sets the content colour to the theme's secondary colour, which the dot then reads back for
    // both its fill and its ring.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.secondary) {
        val contentColor = LocalContentColor.current
        val baseModifier = modifier.size(12.dp).clip(CircleShape)
        // A selected dot is a solid 12 dp circle. An unselected one is a 1 dp ring with a
        // transparent centre.
        Box(modifier = if (selected) baseModifier.background(contentColor)
        else baseModifier.border(1.dp, contentColor, CircleShape).background(Color.Transparent)
        )
    }
}
