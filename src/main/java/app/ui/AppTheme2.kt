/*
 * Each read of colors or typography builds new holder objects. The colours come from resource ids,
 * plus the positive and negative extensions on the Material colours. The type comes from the
 * Material typography. Both getters are read-only composables, so nothing is kept between reads,
 * and a recomposition under another context gives the values that context resolves.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.dxmarket.library.R

/**
 * The chart screen's and the account card's colours, read from the current context's resources
 * (light, and values-night), so a context forced to either theme gives that theme's colours; the
 * card's texts and type from the Material theme the screens run in.
 */
object AppTheme2 {
    /**
     * live reads the same resource as BoxColors.primary, so the live text always matches the
     * primary box colour.
     */
    class TextColors(val primary: Color, val secondary: Color, val tertiary: Color, val live: Color)

    class BoxColors(val primary: Color, val quaternary: Color, val accentDefault: Color)

    /** What is drawn on the account card's picture: its texts and their placeholders. */
    class ContentColors(val primary: Color, val placeholder: Color)

    /**
     * card reads the same resource as BoxColors.quaternary, so the card background and the
     * quaternary box are one colour.
     */
    class BackgroundColors(val placeholder: Color, val card: Color, val live: Color, val demo: Color)

    /**
     * neutral reads label_text, the same resource as TextColors.tertiary. positive and negative
     * come from the Material colours, not from resources.
     */
    class AccentColors(val positive: Color, val negative: Color, val neutral: Color)

    class Colors(
        val primary: Color, val accent: Color, val text: TextColors, val box: BoxColors,
        val content: ContentColors, val background: BackgroundColors, val accents: AccentColors,
    ) {
        /**
         * textColor and texts both return text, and backgrounds returns background. They are
         * aliases of the same objects, so they can never differ.
         */
        val textColor: TextColors get() = text
        val texts: TextColors get() = text
        val backgrounds: BackgroundColors get() = background
    }

    class Weights(val regular: TextStyle)

    class TextStyles(val body: TextStyle, val caption: TextStyle)

    class Typography(val headline: TextStyle, val subtitle: Weights, val text: TextStyles)

    /**
     * Some fields share a resource: primary and text.primary, and accent and box.accentDefault.
     * The content colours are fixed white and white at 0.3 alpha, so the card picture's texts look
     * the same in both themes.
     */
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(
            primary = colorResource(R.color.theme2_text_primary),
            accent = colorResource(R.color.theme2_box_accent_default),
            text = TextColors(
                colorResource(R.color.theme2_text_primary), colorResource(R.color.card_label_text),
                colorResource(R.color.label_text), colorResource(R.color.theme2_box_primary),
            ),
            box = BoxColors(
                colorResource(R.color.theme2_box_primary),
                colorResource(R.color.theme2_box_quaternary),
                colorResource(R.color.theme2_box_accent_default),
            ),
            content = ContentColors(Color.White, Color.White.copy(alpha = 0.3f)),
            background = BackgroundColors(
                colorResource(R.color.placeholder_text_color), colorResource(R.color.theme2_box_quaternary),
                colorResource(R.color.label_live_bg), colorResource(R.color.label_demo_bg),
            ),
            accents = AccentColors(MaterialTheme.colors.positive, MaterialTheme.colors.negative, colorResource(R.color.label_text)),
        )

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography.let {
            // Only the headline is changed: it is h4 set to Medium weight. subtitle1, body2 and
            // caption pass through as they are.
            Typography(it.h4.copy(fontWeight = FontWeight.Medium), Weights(it.subtitle1), TextStyles(it.body2, it.caption))
        }
}
