/*
 * Builds a 24 by 24 dp vector icon on first use and keeps it in a file-level variable, so later
 * reads of getAlertSnooze return the same ImageVector. The getter fills a builder with one stroked
 * path of several subpaths, then stores the result before returning it.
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

private var alertSnoozeIcon: ImageVector? = null

internal val EmptyInstanceHolder.getAlertSnooze: ImageVector
    get() {
        // Returns the stored icon at once when it was built before, so the builder runs only while
        // the cache is still null.
        alertSnoozeIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "AlertSnooze24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Color(0) has zero alpha, so the fill is invisible and the shape shows only as its
            // 2-unit round-capped stroke.
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0F,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each moveTo starts a new subpath. The first one runs from (14.8569, 17.0817)
                // around the outer outline to (9.1431, 17.0818).
                moveTo(14.8569F, 17.0817F)
                curveTo(16.7514F, 16.857F, 18.5783F, 16.4116F, 20.3111F, 15.7719F)
                curveTo(18.8743F, 14.177F, 17.9998F, 12.0656F, 17.9998F, 9.75F)
                verticalLineTo(9.0492F)
                curveTo(17.9999F, 9.0328F, 18.0F, 9.0164F, 18.0F, 9.0F)
                curveTo(18.0F, 5.6863F, 15.3137F, 3.0F, 12.0F, 3.0F)
                curveTo(8.6863F, 3.0F, 6.0F, 5.6863F, 6.0F, 9.0F)
                lineTo(5.9998F, 9.75F)
                curveTo(5.9998F, 12.0656F, 5.1253F, 14.177F, 3.6885F, 15.7719F)
                curveTo(5.4214F, 16.4116F, 7.2484F, 16.857F, 9.1431F, 17.0818F)
                moveTo(14.8569F, 17.0817F)
                curveTo(13.92F, 17.1928F, 12.9666F, 17.25F, 11.9998F, 17.25F)
                curveTo(11.0332F, 17.25F, 10.0799F, 17.1929F, 9.1431F, 17.0818F)
                moveTo(14.8569F, 17.0817F)
                curveTo(14.9498F, 17.3711F, 15.0F, 17.6797F, 15.0F, 18.0F)
                curveTo(15.0F, 19.6569F, 13.6569F, 21.0F, 12.0F, 21.0F)
                curveTo(10.3431F, 21.0F, 9.0F, 19.6569F, 9.0F, 18.0F)
                curveTo(9.0F, 17.6797F, 9.0502F, 17.3712F, 9.1431F, 17.0818F)
                // The last subpath draws a Z: across from x 10.5 to 13.5, diagonally back to
                // (10.5, 12.75), then across to 13.5 again.
                moveTo(10.5F, 8.25F)
                horizontalLineTo(13.5F)
                lineTo(10.5F, 12.75F)
                horizontalLineTo(13.5F)
            }
        }.build()
        // Stored before returning so that the next read takes the early return above.
        alertSnoozeIcon = icon
        return icon
    }
