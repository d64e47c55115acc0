package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenvetro.dxmarket.library.R

/**
 * The chart screen's colours, read from the current context's resources (light, and values-night),
 * so a context forced to either theme gives that theme's colours.
 */
object AppTheme2 {
    class TextColors(val primary: Color)

    class BoxColors(val primary: Color, val quaternary: Color, val accentDefault: Color)

    class Colors(val primary: Color, val accent: Color, val text: TextColors, val box: BoxColors) {
        val textColor: TextColors get() = text
    }

    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(
            primary = colorResource(R.color.theme2_text_primary),
            accent = colorResource(R.color.theme2_box_accent_default),
            text = TextColors(colorResource(R.color.theme2_text_primary)),
            box = BoxColors(
                colorResource(R.color.theme2_box_primary),
                colorResource(R.color.theme2_box_quaternary),
                colorResource(R.color.theme2_box_accent_default),
            ),
        )
}
