/*
 * Tints theme colors by elevation. The flag, both colors and the density are read once from the
 * context. applyContrast changes a color only when the feature is on and its opaque form equals
 * the base color. In that case blendColor layers the overlay color over it with an elevation-based
 * alpha and then puts the original alpha back.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ContrastColorHelper
{

    public final boolean enabled;
    public final int lowColor, highColor;
    public final float density;

    public ContrastColorHelper(Context context)
    {
        enabled = ThemeAttributes.getBooleanAttr(context, AttrIds.contrastEnabled, false);
        lowColor = ThemeColors.getColor(context, AttrIds.contrastOverlayColor, 0);
        highColor = ThemeColors.getColor(context, AttrIds.contrastBaseColor, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    public boolean isContrastEnabled()
    {
        return enabled;
    }

    public int applyContrast(int color, float elevation)
    {
        if (!enabled) return color;
        return matchesHighColor(color) ? blendColor(color, elevation) : color;
    }

    public final boolean matchesHighColor(int color)
    {
        int opaqueColor = ColorUtils.setAlphaComponent(color, (int) 255);
        return opaqueColor == highColor;
    }

    public int blendColor(int color, float elevation)
    {
        float alpha = alphaFor(elevation);
        int alphaComponent = Color.alpha(color);
        int opaqueColor = ColorUtils.setAlphaComponent(color, (int) 255);
        int alphaApplied = ThemeColors.layer(opaqueColor, lowColor, alpha);
        return ColorUtils.setAlphaComponent(alphaApplied, alphaComponent);
    }

    public float alphaFor(float elevation)
    {
        // Zero or negative density or elevation gives 0. Example: density 2 and elevation 2 give
        // relative 1, so value = ln 2 × 4.5 + 2 ≈ 5.12 and alpha ≈ 0.051.
        if (density <= 0.0F || elevation <= 0.0F) return 0.0F;
        float relative = elevation / density;

        // Logarithmic curve, capped at fully opaque
        float value = (float) Math.log1p(relative) * 4.5f + 2.0f;

        float alpha = Math.min(value / 100.0f, 1.0f);

        return alpha;
    }
}
