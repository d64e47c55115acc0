/*
 * Computes a layout node's rectangle in window coordinates from its position in the window and its
 * size.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;

public abstract class LayoutBounds {
    public static final Rect boundsInWindow(LayoutCoordinates layoutCoordinates) {
        long jPositionInWindow = LayoutCoordinatesKt.positionInWindow(layoutCoordinates);
        float fX = Offset.getX_impl(jPositionInWindow);
        long j_YbymL2g = layoutCoordinates.getSize_YbymL2g();
        // Right and bottom are the left and top edges plus the integer width and height, so
        // position (10, 20) with size 100x50 gives Rect(10, 20, 110, 70).
        return new Rect(fX, Offset.getY_impl(jPositionInWindow), Offset.getX_impl(jPositionInWindow) + IntSize.getWidth_impl(j_YbymL2g), Offset.getY_impl(jPositionInWindow) + IntSize.getHeight_impl(j_YbymL2g));
    }
}
