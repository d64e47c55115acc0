package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.fenvetro.dxmarket.library.R

/**
 * The theme values the home widgets read, taken from the app's colour resources (day and night)
 * and the Material theme the screens run in.
 */
object AppTheme {
    class TextColors(val primary: Color, val secondary: Color)

    class BackgroundColors(val surface: Color)

    class Colors(val text: TextColors, val background: BackgroundColors)

    class Typography(val title: TextStyle)

    val colors: Colors
        @Composable get() = Colors(
            TextColors(colorResource(R.color.list_default_text), colorResource(R.color.list_description_text)),
            BackgroundColors(colorResource(R.color.list_default_bg)),
        )

    val typography: Typography
        @Composable get() = Typography(MaterialTheme.typography.h6)

    val shapes: Shapes
        @Composable get() = MaterialTheme.shapes
}
