package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Paints the status bar in the colour of the content below it, on every composition, so the bar
 * follows the screen's top colour.
 */
@Composable
fun ContentColorAware(colorState: Color) {
    val activity = LocalContext.current.findActivity()
    SideEffect {
        activity?.window?.statusBarColor = colorState.toArgb()
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
