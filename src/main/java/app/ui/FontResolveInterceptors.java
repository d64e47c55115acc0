/*
 * Identity font-resolution hooks: each static method ignores the interceptor argument and returns
 * the font family, style, synthesis or weight it was given unchanged, so no substitution happens
 * here.
 */
package app.ui;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public abstract class FontResolveInterceptors {
    public static FontFamily interceptFontFamily(
        PlatformResolveInterceptor interceptor,
        FontFamily fontFamily
    ) {
        return fontFamily;
    }

    /**
     * Style and synthesis travel as plain ints, so any int value comes back as passed, with no
     * range check.
     */
    public static int interceptFontStyle(
        PlatformResolveInterceptor interceptor,
        int fontStyle
    ) {
        return fontStyle;
    }

    public static int interceptFontSynthesis(
        PlatformResolveInterceptor interceptor,
        int fontSynthesis
    ) {
        return fontSynthesis;
    }

    public static FontWeight interceptFontWeight(
        PlatformResolveInterceptor interceptor,
        FontWeight fontWeight
    ) {
        return fontWeight;
    }
}
