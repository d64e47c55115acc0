/*
 * Builds a 24-by-24 outline icon, an open rounded box with an arrow leaving its top-right corner,
 * and caches it. The first read of the property draws the paths and stores the result in a
 * file-private field, and every later read returns that same instance. Only the stroke draws, 2
 * units wide with round ends.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; visible only in this file, so the same name in other files is a
 * separate field.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.getExternalLinkIcon: ImageVector
    get() {
        // Once cached, no path is rebuilt.
        cachedIcon?.let { return it }
        
        val icon: ImageVector = with(ImageVector.Builder(
            name = "ExternalLink24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )) {
            addPath(
                pathData = PathBuilder().apply {
                    // The box starts at (10,6) and ends at (18,14), leaving the top-right open.
                    // Each corner has radius 2, drawn as a cubic curve whose control points sit
                    // 1.1046 from the corner, which is 2 × 0.5523.
                    moveTo(10f, 6f)
                    horizontalLineTo(6f)
                    curveTo(4.8954f, 6f, 4f, 6.8954f, 4f, 8f)
                    verticalLineTo(18f)
                    curveTo(4f, 19.1046f, 4.8954f, 20f, 6f, 20f)
                    horizontalLineTo(16f)
                    curveTo(17.1046f, 20f, 18f, 19.1046f, 18f, 18f)
                    verticalLineTo(14f)
                    // The arrow has three separate strokes: top bar (14,4)→(20,4), side bar
                    // (20,4)→(20,10), and shaft (20,4)→(10,14). Each moveTo starts a new stroke so
                    // no segment joins the last.
                    moveTo(14f, 4f)
                    horizontalLineTo(20f)
                    moveTo(20f, 4f)
                    verticalLineTo(10f)
                    moveTo(20f, 4f)
                    lineTo(10f, 14f)
                }.nodes,
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            )
            build()
        }
        // Stored before returning, so this first result is the one later reads get.
        cachedIcon = icon
        return icon
    }
