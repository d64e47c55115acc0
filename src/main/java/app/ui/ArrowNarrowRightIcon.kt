/*
 * Supplies a 20 by 20 right-pointing arrow as an extension property. The vector is built on its
 * first read, and every later read returns the same instance from the file-private cache. The
 * single path is filled with a solid colour under the even-odd rule and has no stroke, so its
 * outline alone defines the shape.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards; filled with the even-odd rule, no stroke.
private var cachedArrowNarrowRight: ImageVector? = null

public val SolidIcons.ArrowNarrowRight: ImageVector
    get() {
        // Reads the cache once into a local, so the null check and the return see the same value.
        val existing = cachedArrowNarrowRight
        if (existing != null) return existing
        // Viewport and default size both equal 20, so one path unit maps to one dp.
        return ImageVector.Builder(
            name = "ArrowNarrowRight20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Starts at the upper arm of the head, rounds the tip near x 17.7, then comes back
                // along the lower arm.
                moveTo(12.2929f, 5.2929f)
                curveTo(12.6834f, 4.9024f, 13.3166f, 4.9024f, 13.7071f, 5.2929f)
                lineTo(17.7071f, 9.2929f)
                curveTo(18.0976f, 9.6834f, 18.0976f, 10.3166f, 17.7071f, 10.7071f)
                lineTo(13.7071f, 14.7071f)
                curveTo(13.3166f, 15.0976f, 12.6834f, 15.0976f, 12.2929f, 14.7071f)
                curveTo(11.9024f, 14.3166f, 11.9024f, 13.6834f, 12.2929f, 13.2929f)
                lineTo(14.5858f, 11.0f)
                // The shaft runs between y 9 and 11, and two curves give its left end at x 2 a
                // rounded cap.
                horizontalLineTo(3.0f)
                curveTo(2.4477f, 11.0f, 2.0f, 10.5523f, 2.0f, 10.0f)
                curveTo(2.0f, 9.4477f, 2.4477f, 9.0f, 3.0f, 9.0f)
                horizontalLineTo(14.5858f)
                lineTo(12.2929f, 6.7071f)
                curveTo(11.9024f, 6.3166f, 11.9024f, 5.6834f, 12.2929f, 5.2929f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFFEFF5F7)),
            fillAlpha = 1f,
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ).build().also { cachedArrowNarrowRight = it }
    }
