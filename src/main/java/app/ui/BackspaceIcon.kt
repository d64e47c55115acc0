/*
 * Provides a 24dp backspace icon as a Compose ImageVector that is built on first access and
 * cached. The getter reads a file-private cache, builds the vector only when the cache is empty,
 * stores it, and returns that same instance on later reads. The icon is one stroked path: a
 * key-shaped outline with a pointed left end and a small diagonal cross inside.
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

val EmptyInstanceHolder.Backspace: ImageVector
    get() {
        // A cache hit returns without building anything.
        var targetVector = backspaceCache
        if (targetVector != null) {
            return targetVector
        }
        // The 24-unit viewport matches the 24dp default size, so one path unit is one dp when
        // drawn at default size.
        targetVector = ImageVector.Builder(
            name = "Backspace24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Color(0x00000000) is fully transparent, so the fill shows nothing and only the
            // 2-unit round-capped, round-joined stroke is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M12 9.75L14.25 12M14.25 12L16.5 14.25M14.25 12L16.5 9.75M14.25 12L12 14.25M9.42 19.17L3.045 12.795C2.8343 12.5841 2.716 12.2981 2.716 12C2.716 11.7019 2.8343 11.4159 3.045 11.205L9.42 4.83C9.631 4.619 9.918 4.5 10.216 4.5H19.5C20.0968 4.5 20.669 4.7371 21.091 5.159C21.513 5.581 21.75 6.1533 21.75 6.75V17.25C21.75 17.8467 21.513 18.419 21.091 18.841C20.669 19.2629 20.0968 19.5 19.5 19.5H10.216C9.918 19.5 9.631 19.381 9.42 19.17Z
                moveTo(12.0f, 9.75f)
                // The first segment runs into (14.25, 12), and the next three each start from that
                // point and reach a corner 2.25 units away, forming an X centred there.
                lineTo(14.25f, 12.0f)
                moveTo(14.25f, 12.0f)
                lineTo(16.5f, 14.25f)
                moveTo(14.25f, 12.0f)
                lineTo(16.5f, 9.75f)
                moveTo(14.25f, 12.0f)
                lineTo(12.0f, 14.25f)
                // Outline: the point is at (2.716, 12), the straight edges are at y 4.5 and 19.5
                // and at x 21.75, and the right corners are rounded with curves.
                moveTo(9.42f, 19.17f)
                lineTo(3.045f, 12.795f)
                curveTo(2.8343f, 12.5841f, 2.716f, 12.2981f, 2.716f, 12.0f)
                curveTo(2.716f, 11.7019f, 2.8343f, 11.4159f, 3.045f, 11.205f)
                lineTo(9.42f, 4.83f)
                curveTo(9.631f, 4.619f, 9.918f, 4.5f, 10.216f, 4.5f)
                horizontalLineTo(19.5f)
                curveTo(20.0968f, 4.5f, 20.669f, 4.7371f, 21.091f, 5.159f)
                curveTo(21.513f, 5.581f, 21.75f, 6.1533f, 21.75f, 6.75f)
                verticalLineTo(17.25f)
                curveTo(21.75f, 17.8467f, 21.513f, 18.419f, 21.091f, 18.841f)
                curveTo(20.669f, 19.2629f, 20.0968f, 19.5f, 19.5f, 19.5f)
                horizontalLineTo(10.216f)
                curveTo(9.918f, 19.5f, 9.631f, 19.381f, 9.42f, 19.17f)
                close()
            }
        }.build()
        // Stored so every later read returns this instance.
        backspaceCache = targetVector
        return targetVector
    }

private var backspaceCache: ImageVector? = null
