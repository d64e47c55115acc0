package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

object ComposableSingletons3 {
    // Shows the animated message, if any, with an 8dp shadow.
    val lambda1: @Composable AnimatedContentScope.(String?) -> Unit = { message ->
        if (message != null) {
            // Nothing is drawn for a null message.
            MessageCard(message, Modifier.shadow(8.dp))
        }
    }
}
