/*
 * Lazily builds a 24 by 24 stroked briefcase vector and caches it in a file-private variable, so
 * every read after the first returns the same ImageVector. The single path holds several subpaths.
 * Each subpath begins with a moveTo to a shared anchor point, and the strokes meet at the body's
 * side edges, the handle feet and the centre dot.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val EmptyInstanceHolder.PortfolioIcon: ImageVector get() {
    if (_portfolio != null) return _portfolio!!
    // The positional arguments are the name, the default width and height in dp, and the viewport
    // width and height in path units.
    _portfolio = ImageVector.Builder("Portfolio24", 24.dp, 24.dp, 24f, 24f).apply {
        // Briefcase outline
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // The lower body runs from the right side point (20.25, 14.15) down, along the bottom
            // curve and up to the matching left point.
            moveTo(20.25f, 14.1499f)
            verticalLineTo(18.4f)
            curveTo(20.25f, 19.4944f, 19.4631f, 20.4359f, 18.3782f, 20.58f)
            curveTo(16.2915f, 20.857f, 14.1624f, 21.0f, 12.0f, 21.0f)
            curveTo(9.8376f, 21.0f, 7.7085f, 20.857f, 5.6219f, 20.58f)
            curveTo(4.5369f, 20.4359f, 3.75f, 19.4944f, 3.75f, 18.4f)
            verticalLineTo(14.1499f)
            // The path restarts at the same right point to draw the upper right side up to the
            // handle foot at x 15.75.
            moveTo(20.25f, 14.1499f)
            curveTo(20.7219f, 13.7476f, 21.0f, 13.1389f, 21.0f, 12.4889f)
            verticalLineTo(8.7057f)
            curveTo(21.0f, 7.6248f, 20.2321f, 6.6908f, 19.1631f, 6.5309f)
            curveTo(18.0377f, 6.3625f, 16.8995f, 6.2332f, 15.75f, 6.1443f)
            // The waistline bows down to y 15.75 between the two side points.
            moveTo(20.25f, 14.1499f)
            curveTo(20.0564f, 14.315f, 19.8302f, 14.4453f, 19.5771f, 14.5294f)
            curveTo(17.1953f, 15.3212f, 14.6477f, 15.75f, 12.0f, 15.75f)
            curveTo(9.3523f, 15.75f, 6.8047f, 15.3212f, 4.4229f, 14.5294f)
            curveTo(4.1698f, 14.4452f, 3.9436f, 14.3149f, 3.75f, 14.1499f)
            moveTo(3.75f, 14.1499f)
            curveTo(3.2781f, 13.7476f, 3.0f, 13.1389f, 3.0f, 12.4889f)
            verticalLineTo(8.7057f)
            curveTo(3.0f, 7.6248f, 3.7679f, 6.6908f, 4.8369f, 6.5309f)
            curveTo(5.9623f, 6.3625f, 7.1005f, 6.2332f, 8.25f, 6.1443f)
            // The handle rises from y 6.14 to y 3. Its corners are arcs of radius 2.25, since
            // 15.75 minus 13.5 is 2.25.
            moveTo(15.75f, 6.1443f)
            verticalLineTo(5.25f)
            curveTo(15.75f, 4.0074f, 14.7426f, 3.0f, 13.5f, 3.0f)
            horizontalLineTo(10.5f)
            curveTo(9.2574f, 3.0f, 8.25f, 4.0074f, 8.25f, 5.25f)
            verticalLineTo(6.1443f)
            moveTo(15.75f, 6.1443f)
            curveTo(14.5126f, 6.0487f, 13.262f, 6.0f, 12.0f, 6.0f)
            curveTo(10.738f, 6.0f, 9.4874f, 6.0487f, 8.25f, 6.1443f)
            // This square is only 0.0075 units wide, so the round-joined 2-unit stroke draws it as
            // a dot at the clasp.
            moveTo(12f, 12.75f)
            horizontalLineTo(12.0075f)
            verticalLineTo(12.7575f)
            horizontalLineTo(12f)
            verticalLineTo(12.75f)
            close()
        }
    }.build()
    return _portfolio!!
}

private var _portfolio: ImageVector? = null
