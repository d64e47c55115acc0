/*
 * Builds a 24 dp right-pointing U-turn arrow as a stroked vector on first read and keeps it in a
 * file-level cache, so later reads return the same ImageVector.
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

private var cachedIcon: ImageVector? = null

public val EmptyInstanceHolder.ArrowUturnRight: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) {
            return cached
        }
        return ImageVector.Builder(
            name = "ArrowUturnRight24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is fully transparent, so only the 2-unit round-capped stroke in the 24-unit
            // viewport is drawn.
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The two strokes meeting at (21, 9) form the arrowhead.
                moveTo(15f, 15f)
                lineTo(21f, 9f)
                moveTo(21f, 9f)
                lineTo(15f, 3f)
                moveTo(21f, 9f)
                horizontalLineTo(9f)
                // These two curves trace a half circle of radius 6 centered at (9, 15), from (9,
                // 9) round to (9, 21); 3.3137 is about 6 × 0.5523, the usual cubic control offset
                // for a quarter arc.
                curveTo(5.6863f, 9f, 3f, 11.6863f, 3f, 15f)
                curveTo(3f, 18.3137f, 5.6863f, 21f, 9f, 21f)
                horizontalLineTo(12f)
            }
        }.build().also { cachedIcon = it }
    }
