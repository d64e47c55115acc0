/*
 * Builds a 24dp outlined vector icon the first time it is read and keeps it in a file-level
 * variable, so every later read returns the same ImageVector. The icon is drawn from a single
 * path, and its shape comes only from the stroke. The fill is a color with zero alpha, and the
 * stroke is 2 units wide with round caps and joins.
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

/**
 * The cache starts as null and is set by the getter after the first build.
 */
private var serverIcon: ImageVector? = null

val EmptyInstanceHolder.getServerIcon: ImageVector
    get() {
        val current = serverIcon
        if (current != null) return current
        // The viewport matches the default size, so one path unit maps to one dp.
        val built = ImageVector.Builder(
            name = "Server24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The stroke color is fixed inside the vector, and the fill color's alpha is zero, so
            // only the outline is visible.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(21.75f, 17.25f)
                    verticalLineTo(17.0223f)
                    curveTo(21.75f, 16.6753f, 21.7099f, 16.3294f, 21.6304f, 15.9916f)
                    lineTo(19.3622f, 6.352f)
                    curveTo(19.0035f, 4.8274f, 17.6431f, 3.75f, 16.077f, 3.75f)
                    horizontalLineTo(7.923f)
                    curveTo(6.3569f, 3.75f, 4.9965f, 4.8274f, 4.6378f, 6.352f)
                    lineTo(2.3696f, 15.9916f)
                    curveTo(2.2901f, 16.3294f, 2.25f, 16.6753f, 2.25f, 17.0223f)
                    verticalLineTo(17.25f)
                    // Each moveTo starts a new subpath from the same corner, so these segments are
                    // stroked separately without connecting lines.
                    moveTo(21.75f, 17.25f)
                    curveTo(21.75f, 18.9069f, 20.4069f, 20.25f, 18.75f, 20.25f)
                    horizontalLineTo(5.25f)
                    curveTo(3.5931f, 20.25f, 2.25f, 18.9069f, 2.25f, 17.25f)
                    moveTo(21.75f, 17.25f)
                    curveTo(21.75f, 15.5931f, 20.4069f, 14.25f, 18.75f, 14.25f)
                    horizontalLineTo(5.25f)
                    curveTo(3.5931f, 14.25f, 2.25f, 15.5931f, 2.25f, 17.25f)
                    // These tiny closed squares are far smaller than the 2-unit round-joined
                    // stroke, so each renders as a round dot.
                    moveTo(18.75f, 17.25f)
                    horizontalLineTo(18.7575f)
                    verticalLineTo(17.2575f)
                    horizontalLineTo(18.75f)
                    verticalLineTo(17.25f)
                    close()
                    moveTo(15.75f, 17.25f)
                    horizontalLineTo(15.7575f)
                    verticalLineTo(17.2575f)
                    horizontalLineTo(15.75f)
                    verticalLineTo(17.25f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            )
        }.build()
        // The result is stored before it is returned, so later reads skip the build.
        serverIcon = built
        return built
    }
