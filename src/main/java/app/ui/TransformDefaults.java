/*
 * Default-argument helper for TransformScope.transformBy_d_4ec7I. Mask bit 1 replaces f with 1.0,
 * bit 2 replaces scale with a zero Offset, and bit 4 replaces pivotX with 0.
 */
package app.ui;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public abstract class TransformDefaults {
    public static /* synthetic */ void transformBy$default(TransformScope transformScope, float f, long scale, float pivotX, int rotation, Object obj) {
        // Any non-null obj throws UnsupportedOperationException.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // For example, mask 6 keeps f but passes a zero offset and 0 for pivotX.
        transformScope.transformBy_d_4ec7I((rotation & 1) != 0 ? 1.0f : f, (rotation & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : scale, (rotation & 4) != 0 ? 0.0f : pivotX);
    }
}
