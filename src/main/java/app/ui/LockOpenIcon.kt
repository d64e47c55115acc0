/*
 * Lazily builds and returns a 24 dp outlined open padlock: a rounded body, a short keyhole stroke
 * and a shackle attached to the body on the left only. It is built once into cachedIcon, and that
 * instance is returned afterward.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused
private var cachedIcon: ImageVector? = null

val IconScope2.lockOpenIcon: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "LockOpen24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The shackle goes up the left side to y = 7, then follows two radius-4 quarter
                // arcs to (16, 7). It stops there instead of returning to the body at y = 11,
                // which shows it open.
                moveTo(8f, 11f)
                verticalLineTo(7f)
                curveTo(8f, 4.7909f, 9.7909f, 3f, 12f, 3f)
                curveTo(14.2091f, 3f, 16f, 4.7909f, 16f, 7f)
                moveTo(12f, 15f)
                verticalLineTo(17f)
                // The body is a rectangle from (4, 11) to (20, 21) with radius-2 corners, and
                // 1.1046 is about 0.5523 times 2.
                moveTo(6f, 21f)
                horizontalLineTo(18f)
                curveTo(19.1046f, 21f, 20f, 20.1046f, 20f, 19f)
                verticalLineTo(13f)
                curveTo(20f, 11.8954f, 19.1046f, 11f, 18f, 11f)
                horizontalLineTo(6f)
                curveTo(4.8954f, 11f, 4f, 11.8954f, 4f, 13f)
                verticalLineTo(19f)
                curveTo(4f, 20.1046f, 4.8954f, 21f, 6f, 21f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
