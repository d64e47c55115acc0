/*
 * Lazily builds a 20 by 20 dp speaker icon with two sound-wave arcs, exposed as the volumeUpIcon
 * property on IconSet20. The getter checks a file-private cache and runs the ImageVector builder
 * only while that cache is null. It stores the result so later reads return the same instance.
 * Both paths are solid fills in 0xFFF2F2F7 with no stroke. Since the viewport matches the default
 * size, one viewport unit equals one dp.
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

// Built once on first access, then reused.
private var volumeUpIconCache: ImageVector? = null

val IconSet20.volumeUpIcon: ImageVector
    get() {
        // Once set, the cache short-circuits the getter and neither path is rebuilt.
        if (volumeUpIconCache != null) {
            return volumeUpIconCache!!
        }
        volumeUpIconCache = ImageVector.Builder(
            name = "VolumeUp20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            // Stroke is null, so the width, cap, join and miter values have no visible effect, and
            // only the even-odd fill draws.
            path(
                fill = SolidColor(Color(0xFFF2F2F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outlines the speaker: the right edge runs straight down x 10 from y 4 to 16,
                // then angles in to (4.59, 13), and a box from x 1 to 4.59 with rounded left
                // corners spans y 7 to 13 before the outline angles back up to the start.
                moveTo(9.3827f, 3.0759f)
                curveTo(9.7564f, 3.2307f, 10.0f, 3.5953f, 10.0f, 3.9998f)
                verticalLineTo(15.9998f)
                curveTo(10.0f, 16.4042f, 9.7564f, 16.7689f, 9.3827f, 16.9237f)
                curveTo(9.009f, 17.0784f, 8.5789f, 16.9929f, 8.2929f, 16.7069f)
                lineTo(4.5858f, 12.9998f)
                horizontalLineTo(2.0f)
                curveTo(1.4477f, 12.9998f, 1.0f, 12.5521f, 1.0f, 11.9998f)
                verticalLineTo(7.9998f)
                curveTo(1.0f, 7.4475f, 1.4477f, 6.9998f, 2.0f, 6.9998f)
                horizontalLineTo(4.5858f)
                lineTo(8.2929f, 3.2927f)
                curveTo(8.5789f, 3.0067f, 9.009f, 2.9211f, 9.3827f, 3.0759f)
                close()
            }
            // Holds both wave arcs as two subpaths; they do not overlap, so the even-odd rule
            // fills each one.
            path(
                fill = SolidColor(Color(0xFFF2F2F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer arc: a band between x 17 and 19 at its middle height y 10, with rounded
                // ends at the top and bottom.
                moveTo(14.6568f, 2.9286f)
                curveTo(15.0474f, 2.5381f, 15.6805f, 2.5381f, 16.0711f, 2.9286f)
                curveTo(17.8796f, 4.7372f, 19.0f, 7.2386f, 19.0f, 9.9997f)
                curveTo(19.0f, 12.7609f, 17.8796f, 15.2622f, 16.0711f, 17.0708f)
                curveTo(15.6805f, 17.4613f, 15.0474f, 17.4613f, 14.6568f, 17.0708f)
                curveTo(14.2663f, 16.6802f, 14.2663f, 16.0471f, 14.6568f, 15.6566f)
                curveTo(16.1057f, 14.2077f, 17.0f, 12.2091f, 17.0f, 9.9997f)
                curveTo(17.0f, 7.7903f, 16.1057f, 5.7917f, 14.6568f, 4.3429f)
                curveTo(14.2663f, 3.9523f, 14.2663f, 3.3192f, 14.6568f, 2.9286f)
                close()
                // Inner arc: a shorter band between x 13 and 15 at y 10, nested inside the outer
                // one.
                moveTo(11.8284f, 5.7571f)
                curveTo(12.2189f, 5.3665f, 12.8521f, 5.3665f, 13.2426f, 5.7571f)
                curveTo(13.7685f, 6.2829f, 14.1976f, 6.9066f, 14.5003f, 7.5993f)
                curveTo(14.822f, 8.3357f, 15.0f, 9.1482f, 15.0f, 9.9997f)
                curveTo(15.0f, 11.6563f, 14.3273f, 13.1577f, 13.2426f, 14.2423f)
                curveTo(12.8521f, 14.6329f, 12.2189f, 14.6329f, 11.8284f, 14.2423f)
                curveTo(11.4379f, 13.8518f, 11.4379f, 13.2187f, 11.8284f, 12.8281f)
                curveTo(12.5534f, 12.1032f, 13.0f, 11.1045f, 13.0f, 9.9997f)
                curveTo(13.0f, 9.429f, 12.8811f, 8.8887f, 12.6676f, 8.4001f)
                curveTo(12.4663f, 7.9393f, 12.1802f, 7.523f, 11.8284f, 7.1713f)
                curveTo(11.4379f, 6.7807f, 11.4379f, 6.1476f, 11.8284f, 5.7571f)
                close()
            }
        }.build()
        return volumeUpIconCache!!
    }
