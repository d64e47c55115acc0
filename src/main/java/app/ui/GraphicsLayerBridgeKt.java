/*
 * Offers static GraphicsLayerScope property accessors that never read or change the scope. The
 * getters return fixed values: the default shadow color for both shadows, the Auto compositing
 * strategy, a null render effect and the unspecified size. The setters have empty bodies, and the
 * apply and bare-named methods only forward to those setters and getters. The remaining methods
 * hand their scope and argument straight to eR or Lb0.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class GraphicsLayerBridgeKt {
    public static long getAmbientShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Returns the Auto strategy for every scope, so a strategy passed to setCompositingStrategy is
     * never reported back.
     */
    public static int getCompositingStrategy(GraphicsLayerScope graphicsLayerScope) {
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * Always null, so callers must accept a layer with no render effect.
     */
    public static RenderEffect getRenderEffect(GraphicsLayerScope graphicsLayerScope) {
        return null;
    }

    /**
     * Returns the unspecified Size value whatever the layer's actual size.
     */
    public static long getSize(GraphicsLayerScope graphicsLayerScope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * Returns the same default color as getAmbientShadowColor.
     */
    public static long getSpotShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * toPixelRect and the similar helpers return exactly what eR or Lb0 give back for the same
     * scope and argument; any behaviour lives there.
     */
    public static Rect toPixelRect(GraphicsLayerScope graphicsLayerScope, DpRect dpRect) {
        return eR.h(graphicsLayerScope, dpRect);
    }

    public static long offsetToPixels(GraphicsLayerScope graphicsLayerScope, long j) {
        return eR.i(graphicsLayerScope, j);
    }

    public static long toSizeFromFloat(GraphicsLayerScope graphicsLayerScope, float f) {
        return Lb0.b(graphicsLayerScope, f);
    }

    // The default setters ignore the value.
    public static void setAmbientShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {}

    public static void setCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {}

    public static void setRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {}

    public static void setSpotShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {}

    public static long floatToPixels(GraphicsLayerScope graphicsLayerScope, float f) {
        return eR.j(graphicsLayerScope, f);
    }

    public static long intToPixels(GraphicsLayerScope graphicsLayerScope, int i) {
        return eR.k(graphicsLayerScope, i);
    }

    public static int floatToPixelInt(GraphicsLayerScope graphicsLayerScope, float f) {
        return eR.b(graphicsLayerScope, f);
    }

    /**
     * Because the setter ignores its value, applyAmbientShadowColor(scope, c) followed by
     * ambientShadowColor(scope) still gives the default shadow color, not c; the other apply
     * methods behave the same way.
     */
    public static void applyAmbientShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
        setAmbientShadowColor(graphicsLayerScope, j);
    }

    public static void applyCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {
        setCompositingStrategy(graphicsLayerScope, i);
    }

    public static void applyRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
        setRenderEffect(graphicsLayerScope, renderEffect);
    }

    public static void applySpotShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
        setSpotShadowColor(graphicsLayerScope, j);
    }

    /**
     * The bare-named accessors forward to the get methods, so they also return fixed values.
     */
    public static long ambientShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return getAmbientShadowColor(graphicsLayerScope);
    }

    public static int compositingStrategy(GraphicsLayerScope graphicsLayerScope) {
        return getCompositingStrategy(graphicsLayerScope);
    }

    public static RenderEffect renderEffect(GraphicsLayerScope graphicsLayerScope) {
        return getRenderEffect(graphicsLayerScope);
    }

    public static long size(GraphicsLayerScope graphicsLayerScope) {
        return getSize(graphicsLayerScope);
    }

    public static long spotShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return getSpotShadowColor(graphicsLayerScope);
    }

    public static float longToFloat(GraphicsLayerScope graphicsLayerScope, long j) {
        return Lb0.a(graphicsLayerScope, j);
    }

    public static float dpFloatToPx(GraphicsLayerScope graphicsLayerScope, float f) {
        return eR.c(graphicsLayerScope, f);
    }

    public static float intToPixelFloat(GraphicsLayerScope graphicsLayerScope, int i) {
        return eR.d(graphicsLayerScope, i);
    }

    public static long longToPixelLong(GraphicsLayerScope graphicsLayerScope, long j) {
        return eR.e(graphicsLayerScope, j);
    }

    public static int longToPixelInt(GraphicsLayerScope graphicsLayerScope, long j) {
        return eR.a(graphicsLayerScope, j);
    }

    public static float longToPixelFloat(GraphicsLayerScope graphicsLayerScope, long j) {
        return eR.f(graphicsLayerScope, j);
    }

    public static float floatToPixelFloat(GraphicsLayerScope graphicsLayerScope, float f) {
        return eR.g(graphicsLayerScope, f);
    }
}
