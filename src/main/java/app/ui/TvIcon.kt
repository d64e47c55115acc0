/*
 * Defines tvIcon, a 24 by 24 dp outline of a screen on a stand, drawn as one stroked path with no
 * fill. The first read of the getter builds the ImageVector and stores it in _tv, and every later
 * read returns that same instance.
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

// Built on first access, then reused.
private var _tv: ImageVector? = null

val EmptyInstanceHolder.tvIcon: ImageVector
    get() {
        _tv?.let {
            return it
        }

        // The viewport and the default size are both 24, so one path unit is one dp at the default
        // size.
        _tv = ImageVector.Builder(
            name = "Tv24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill has zero alpha, so only the 2-unit stroke with round caps and joins shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Companion.Round,
                strokeLineJoin = StrokeJoin.Companion.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // These are open strokes: a base line from x 6 to 18 at y 20.25, and two legs at x
                // 10.5 and 13.5 from the screen's lower edge down to that base.
                moveTo(6f, 20.25f)
                horizontalLineTo(18f)
                moveTo(10.5f, 17.25f)
                verticalLineTo(20.25f)
                moveTo(13.5f, 17.25f)
                verticalLineTo(20.25f)
                moveTo(3.375f, 17.25f)
                horizontalLineTo(20.625f)
                // The screen spans x 2.25 to 21.75 and y 3.75 to 17.25 with corners of radius
                // 1.125. Each corner is a cubic whose control points sit 0.6213 (1.125 times
                // 0.5523) from its ends, for example 20.625 + 0.6213 = 21.2463.
                curveTo(21.2463f, 17.25f, 21.75f, 16.7463f, 21.75f, 16.125f)
                verticalLineTo(4.875f)
                curveTo(21.75f, 4.2537f, 21.2463f, 3.75f, 20.625f, 3.75f)
                horizontalLineTo(3.375f)
                curveTo(2.7537f, 3.75f, 2.25f, 4.2537f, 2.25f, 4.875f)
                verticalLineTo(16.125f)
                curveTo(2.25f, 16.7463f, 2.7537f, 17.25f, 3.375f, 17.25f)
                close()
            }
        }.build()

        // Returns the value just stored.
        return _tv!!
    }
