/*
 * Supplies a 24 by 24 person-with-plus outline, built on first read and then served from the
 * file-private cache. Like the other stroke icons, it uses a transparent fill and 2-unit round
 * strokes, so each closed shape shows only as an outline.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedUserPlus: ImageVector? = null

public val EmptyInstanceHolder.UserPlus: ImageVector
    get() {
        val existing = cachedUserPlus
        if (existing != null) return existing
        return ImageVector.Builder(
            name = "UserPlus24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Plus sign: four 3-unit arms drawn outward from the centre (18, 10.5), each
                // restarted with moveTo.
                moveTo(18.0f, 7.5f)
                verticalLineTo(10.5f)
                moveTo(18.0f, 10.5f)
                verticalLineTo(13.5f)
                moveTo(18.0f, 10.5f)
                horizontalLineTo(21.0f)
                moveTo(18.0f, 10.5f)
                horizontalLineTo(15.0f)
                // Head: a circle of radius 3.375 centred at (9.375, 6.375), drawn as four curves
                // and closed.
                moveTo(12.75f, 6.375f)
                curveTo(12.75f, 8.239f, 11.239f, 9.75f, 9.375f, 9.75f)
                curveTo(7.511f, 9.75f, 6.0f, 8.239f, 6.0f, 6.375f)
                curveTo(6.0f, 4.511f, 7.511f, 3.0f, 9.375f, 3.0f)
                curveTo(11.239f, 3.0f, 12.75f, 4.511f, 12.75f, 6.375f)
                close()
                // Body: shoulders curve from x 3 up to a top at y 12.75 and down to x 15.75, then
                // a lower curve through y 21 returns to the start.
                moveTo(3.0009f, 19.2343f)
                curveTo(3.0003f, 19.198f, 3.0f, 19.1615f, 3.0f, 19.125f)
                curveTo(3.0f, 15.6042f, 5.8542f, 12.75f, 9.375f, 12.75f)
                curveTo(12.8958f, 12.75f, 15.75f, 15.6042f, 15.75f, 19.125f)
                verticalLineTo(19.1276f)
                curveTo(15.75f, 19.1632f, 15.7497f, 19.1988f, 15.7491f, 19.2343f)
                curveTo(13.8874f, 20.3552f, 11.7065f, 21.0f, 9.375f, 21.0f)
                curveTo(7.0435f, 21.0f, 4.8626f, 20.3552f, 3.0009f, 19.2343f)
                close()
            }.nodes,
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        ).build().also { cachedUserPlus = it }
    }
