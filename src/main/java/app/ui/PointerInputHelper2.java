/*
 * Static pass-through helpers on a PointerInputScope. Unit and size conversions are forwarded to
 * GraphicsLayerScopeUtils or LayerUnitConverter, while the size and hover members return fixed
 * values. The scope argument is handed on unchanged, so results depend entirely on those
 * converters.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.DpRect;

public abstract class PointerInputHelper2 {
    public static long getZeroSize(PointerInputScope pointerInputScope) {
        // Ignores the scope and returns the zero Size packed into a long.
        return Size.Companion.getZero_NH_jbRc();
    }

    public static boolean isHoverable(PointerInputScope pointerInputScope) {
        // Hover is reported as off for every scope.
        return false;
    }

    /**
     * Does nothing, so applyHoverable has no effect and isHoverable stays false afterwards.
     */
    public static void setHoverable(PointerInputScope pointerInputScope, boolean z) {
    }

    public static long getDefaultSize(PointerInputScope pointerInputScope) {
        // Same value as getZeroSize, whatever the scope.
        return getZeroSize(pointerInputScope);
    }

    public static boolean isDefaultHoverable(PointerInputScope pointerInputScope) {
        // False, by way of isHoverable.
        return isHoverable(pointerInputScope);
    }

    public static int toIntPxFromLong(PointerInputScope pointerInputScope, long j) {
        // Integer pixel conversions from long and float both use GraphicsLayerScopeUtils.
        return GraphicsLayerScopeUtils.toIntPxFromLong(pointerInputScope, j);
    }

    public static int toIntPxFromFloat(PointerInputScope pointerInputScope, float f) {
        return GraphicsLayerScopeUtils.toIntPxFromFloat(pointerInputScope, f);
    }

    public static void applyHoverable(PointerInputScope pointerInputScope, boolean z) {
        setHoverable(pointerInputScope, z);
    }

    public static float toFloatFromLong(PointerInputScope pointerInputScope, long j) {
        // Unlike most conversions here, this one and toPackedFromFloat go through
        // LayerUnitConverter.
        return LayerUnitConverter.toFloatFromLong(pointerInputScope, j);
    }

    public static float toDpFromFloat(PointerInputScope pointerInputScope, float f) {
        // Dp conversions from float and from int both go to GraphicsLayerScopeUtils.
        return GraphicsLayerScopeUtils.toDpFromFloat(pointerInputScope, f);
    }

    public static float toDpFromInt(PointerInputScope pointerInputScope, int i) {
        return GraphicsLayerScopeUtils.toDpFromInt(pointerInputScope, i);
    }

    public static long toPackedFromLong(PointerInputScope pointerInputScope, long j) {
        return GraphicsLayerScopeUtils.toPackedFromLong(pointerInputScope, j);
    }

    public static float toFloatFromPacked(PointerInputScope pointerInputScope, long j) {
        return GraphicsLayerScopeUtils.toFloatFromPacked(pointerInputScope, j);
    }

    public static float toFloatFromDpFloat(PointerInputScope pointerInputScope, float f) {
        return GraphicsLayerScopeUtils.toFloatFromDpFloat(pointerInputScope, f);
    }

    public static Rect toRectFromDpRect(PointerInputScope pointerInputScope, DpRect dpRect) {
        return GraphicsLayerScopeUtils.toRectFromDpRect(pointerInputScope, dpRect);
    }

    public static long toPackedFromPx(PointerInputScope pointerInputScope, long j) {
        return GraphicsLayerScopeUtils.toPackedFromPx(pointerInputScope, j);
    }

    public static long toPackedFromFloat(PointerInputScope pointerInputScope, float f) {
        return LayerUnitConverter.toPackedFromFloat(pointerInputScope, f);
    }

    public static long toPackedFromDp(PointerInputScope pointerInputScope, float f) {
        return GraphicsLayerScopeUtils.toPackedFromDp(pointerInputScope, f);
    }

    public static long toPackedFromInt(PointerInputScope pointerInputScope, int i) {
        return GraphicsLayerScopeUtils.toPackedFromInt(pointerInputScope, i);
    }
}
