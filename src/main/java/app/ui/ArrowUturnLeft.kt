/*
 * Builds a 24 by 24 dp outline icon of an arrow turning back to the left, with a round-capped
 * 2-unit stroke. The vector is built on first read and kept in a file-level variable, so later
 * reads return the same ImageVector.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Shared by every receiver of the property, because the extension getter ignores its receiver.
 */
private var _cache: ImageVector? = null

val EmptyInstanceHolder.ArrowUturnLeft: ImageVector
    get() {
        if (_cache != null) {
            return _cache!!
        }
        val pathFillType = PathFillType.NonZero
        _cache = ImageVector.Builder(
            name = "ArrowUturnLeft24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The fill colour has zero alpha, so only the stroke is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = pathFillType,
            ) {
                // The two strokes that meet at (3, 9) form the arrowhead.
                moveTo(9.0f, 15.0f)
                lineTo(3.0f, 9.0f)
                moveTo(3.0f, 9.0f)
                lineTo(9.0f, 3.0f)
                moveTo(3.0f, 9.0f)
                horizontalLineTo(15.0f)
                // Two quarter arcs of radius 6 around (15, 15) take the line from (15, 9) round to
                // (15, 21), and 18.3137 is 15 + 6 × 0.5523. The tail then runs left to (12, 21).
                curveTo(18.3137f, 9.0f, 21.0f, 11.6863f, 21.0f, 15.0f)
                curveTo(21.0f, 18.3137f, 18.3137f, 21.0f, 15.0f, 21.0f)
                horizontalLineTo(12.0f)
            }
        }.build()
        return _cache!!
    }
